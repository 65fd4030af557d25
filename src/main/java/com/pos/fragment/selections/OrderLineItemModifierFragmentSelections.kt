/*
 * Describes, as Apollo compiled selections, the fields read for an order line item's modifiers:
 * the root selects the modifiers list, each modifier its id, name, special type and selected
 * options, and each option its __typename plus SelectedOptionsFragmentSelections. The private
 * lists sit above __root because object properties initialize top to bottom.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.OrderLineItemModifier
import com.pos.type.OrderLineItemModifierOption
import com.pos.type.ProductModifierSpecialType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object OrderLineItemModifierFragmentSelections {
  /**
   * __typename is selected beside the fragment so a parsed object's concrete type can be matched
   * against the OrderLineItemModifierOption condition.
   */
  private val __selectedOptions: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("OrderLineItemModifierOption",
          listOf("OrderLineItemModifierOption")).selections(SelectedOptionsFragmentSelections.__root).build()
  )

  private val __modifiers: List<CompiledSelection> = listOf(
      CompiledField.Builder("modifierId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("modifierName", GraphQLString.type).build(),
      CompiledField.Builder("specialType", ProductModifierSpecialType.type).build(),
      CompiledField.Builder("selectedOptions", OrderLineItemModifierOption.type.notNull().list()).selections(__selectedOptions)
          .build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("modifiers", OrderLineItemModifier.type.notNull().list()).selections(__modifiers).build()
  )
}
