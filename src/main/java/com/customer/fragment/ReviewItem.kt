/*
 * Holds one review read through a GraphQL fragment, with an optional nested MyVote record; myVote
 * and reviewText are the only fields that may be null.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

data class ReviewItem(
  val menuItemId: String,
  val createdAt: String,
  val customerName: String,
  val myVote: MyVote?,
  val rating: Int,
  val reviewId: String,
  val reviewText: String?,
  val userId: String,
  val votes: Int,
  val verifiedPurchase: Boolean,
) : Fragment.Data {
  data class MyVote(
    val userId: String,
    val createdAt: String,
    val menuItemId: String,
    val reviewId: String,
    val vote: Int,
  )
}
