package com.customer.type

/**
 * Input type for voting on a menu item review
 */
data class VoteOnMenuItemReviewInput(
  val reviewId: String,
  val vote: Int
)
