package com.pos.fragment.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import s4.Field
import s4.GraphQLTypes
import s4.Selection2

object FeedbackPossibleResponseSelections {
  /**
   * Only text is non-null. intValue, stringValue and booleanValue are each nullable, so a response
   * may carry any mix of them or none.
   */
  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("emoji", GraphQLString.type).build(),
    Field.FieldBuilder("text", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("imageUrl", GraphQLString.type).build(),
    Field.FieldBuilder("intValue", GraphQLInt.type).build(),
    Field.FieldBuilder("stringValue", GraphQLString.type).build(),
    Field.FieldBuilder("booleanValue", GraphQLBoolean.type).build()
  )
}
