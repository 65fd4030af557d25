package com.pos.fragment.selections

import com.pos.type.GraphQLString
import s4.Field
import s4.GraphQLTypes
import s4.Selection2

object CrustClubProductIngredientSelections {
  /**
   * Only name is non-null; image and quantityDescription may be null.
   */
  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("image", GraphQLString.type).build(),
    Field.FieldBuilder("name", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("quantityDescription", GraphQLString.type).build()
  )
}
