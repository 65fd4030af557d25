package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.OrderLineItemModifier
import com.pos.type.OrderLineItemModifierOption
import com.pos.type.ProductModifierSpecialType
import compiled.Field
import compiled.GraphQLTypes
import compiled.InlineFragment
import compiled.Selection2

/**
 * Selections for an order line item's modifiers. OrderTotalFragmentSelections uses this list for
 * each TotalsLineItem, so changing it changes that query too. Unlike the modifier list there, this
 * one does not request specialSubtypes.
 */
object OrderLineItemModifierFragmentSelections {
  /**
   * __typename is fetched so each option can be checked against the OrderLineItemModifierOption
   * type condition before the shared option fields apply.
   */
  private val __selectedOptions: List<Selection2> = listOf(
      Field.FieldBuilder("__typename", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      InlineFragment.InlineFragmentBuilder("OrderLineItemModifierOption",
          listOf("OrderLineItemModifierOption")).selections(SelectedOptionsFragmentSelections.__root).build()
  )

  private val __modifiers: List<Selection2> = listOf(
      Field.FieldBuilder("modifierId", GraphQLTypes.notNull(
          GraphQLID.type)).build(),
      Field.FieldBuilder("modifierName", GraphQLString.type).build(),
      Field.FieldBuilder("specialType", ProductModifierSpecialType.type).build(),
      Field.FieldBuilder("selectedOptions", GraphQLTypes.list(
          GraphQLTypes.notNull(OrderLineItemModifierOption.type))).selections(__selectedOptions)
          .build()
  )

  val __root: List<Selection2> = listOf(
      Field.FieldBuilder("modifiers", GraphQLTypes.list(GraphQLTypes.notNull(
          OrderLineItemModifier.type))).selections(__modifiers).build()
  )
}
