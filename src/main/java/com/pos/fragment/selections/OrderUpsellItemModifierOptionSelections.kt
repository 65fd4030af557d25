package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import compiled.Field
import compiled.GraphQLTypes
import compiled.Selection2

object OrderUpsellItemModifierOptionSelections {
  /**
   * Both fields are non-null. OrderUpsellItemModifierSelections applies this list through an
   * inline fragment on each option.
   */
  val __root: List<Selection2> = listOf(
      Field.FieldBuilder("optionId", GraphQLTypes.notNull(
          GraphQLID.type)).build(),
      Field.FieldBuilder("quantity", GraphQLTypes.notNull(
          GraphQLInt.type)).build()
  )
}
