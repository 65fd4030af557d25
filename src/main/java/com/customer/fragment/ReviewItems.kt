/*
 * Holds one page of results: an optional cursor and an optional list of items.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

data class ReviewItems(
  val cursor: String?,
  val items: List<Item>?,
) : Fragment.Data {
  data class Item(
    val __typename: String,
    val reviewItem: ReviewItem,
  )
}
