package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.customer.type.HexColorCode
import s4.Field
import s4.GraphQLTypes
import s4.Selection

object ManifestDataSelections {
  /**
   * showUnboxedFullScreenModal is the only non-null field. Both colours use the HexColorCode
   * scalar rather than a plain String.
   */
  val __root: List<Selection> = listOf(
    Field.FieldBuilder("showUnboxedFullScreenModal", GraphQLTypes.notNull(GraphQLBoolean.type)).build(),
    Field.FieldBuilder("titleText", GraphQLString.type).build(),
    Field.FieldBuilder("titleTextColor", HexColorCode.type).build(),
    Field.FieldBuilder("titleBackgroundColor", HexColorCode.type).build()
  )
}
