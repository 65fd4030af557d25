/*
 * Holds an order line item's modifiers as read from a GraphQL fragment, each modifier listing
 * selected options that pair __typename with nested SelectedOptionsFragment data.
 */
package com.pos.fragment

import com.pos.type.ProductModifierSpecialType

import com.apollographql.apollo3.api.Fragment

data class OrderLineItemModifierFragment(
  val modifiers: kotlin.collections.List<Modifier>?
) : Fragment.Data {
  data class Modifier(
    val modifierId: kotlin.String,
    val modifierName: kotlin.String?,
    val specialType: ProductModifierSpecialType?,
    val selectedOptions: kotlin.collections.List<SelectedOption>?
  )

  data class SelectedOption(
    val __typename: kotlin.String,
    val selectedOptionsFragment: SelectedOptionsFragment
  )
}
