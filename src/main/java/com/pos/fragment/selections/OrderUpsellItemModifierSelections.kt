package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.OrderUpsellItemModifierOption
import compiled.Field
import compiled.GraphQLTypes
import compiled.InlineFragment
import compiled.Selection2

object OrderUpsellItemModifierSelections {
  /**
   * __typename is selected so each option can be matched to the OrderUpsellItemModifierOption type
   * condition.
   */
  private val __options: List<Selection2> = listOf(
      Field.FieldBuilder("__typename", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      InlineFragment.InlineFragmentBuilder("OrderUpsellItemModifierOption",
          listOf("OrderUpsellItemModifierOption")).selections(OrderUpsellItemModifierOptionSelections.__root).build()
  )

  /**
   * options is a non-null list of non-null entries, so an upsell modifier always carries a list,
   * possibly an empty one.
   */
  val __root: List<Selection2> = listOf(
      Field.FieldBuilder("modifierId", GraphQLTypes.notNull(
          GraphQLID.type)).build(),
      Field.FieldBuilder("options", GraphQLTypes.notNull(GraphQLTypes.list(GraphQLTypes.notNull(
          OrderUpsellItemModifierOption.type)))).selections(__options).build()
  )
}
