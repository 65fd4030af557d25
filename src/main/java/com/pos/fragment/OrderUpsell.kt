package com.pos.fragment

import s4.C_2

data class OrderUpsell(
  val items: List<Item>,
  val title: String
) : C_2.a_2 {
  /**
   * __typename is kept alongside orderUpsellItem; items itself is never null.
   */
  data class Item(
    val __typename: String,
    val orderUpsellItem: OrderUpsellItem
  )
}
