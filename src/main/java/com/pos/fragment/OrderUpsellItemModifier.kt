/*
 * Holds a modifier's id and its options. Each option pairs a __typename with an option fragment.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class OrderUpsellItemModifier(
  val modifierId: String,
  val options: List<Option>
) : Fragment.Data {
  data class Option(
    val __typename: String,
    val orderUpsellItemModifierOption: OrderUpsellItemModifierOption
  )
}
