/*
 * Holds an upsell title and its items, each pairing a __typename with an OrderUpsellItem.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class OrderUpsell(
  val items: List<Item>,
  val title: String
) : Fragment.Data {
  data class Item(
    val __typename: String,
    val orderUpsellItem: OrderUpsellItem
  )
}
