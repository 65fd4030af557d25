/*
 * Holds one parsed vote record: voter, menu item and its type, review ids, an integer vote and an
 * optional nested review.
 */
package com.customer.fragment

import com.customer.type.MenuItemType
import com.apollographql.apollo3.api.Fragment

data class ReviewItemVote(
  val createdAt: String,
  val menuItemId: String,
  val menuItemType: MenuItemType,
  val review: Review?,
  val reviewId: String,
  val userId: String,
  val vote: Int,
) : Fragment.Data {
  data class Review(
    val __typename: String,
    val reviewItem: ReviewItem,
  )
}
