/*
 * Holds one upsell item's fields. Only applyModifiers may be null, and each of its entries pairs a
 * __typename with a modifier fragment.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class OrderUpsellItem(
  val applyModifiers: List<ApplyModifier>?,
  val image: String,
  val name: String,
  val price: Int,
  val productId: String
) : Fragment.Data {
  data class ApplyModifier(
    val __typename: String,
    val orderUpsellItemModifier: OrderUpsellItemModifier
  )
}
