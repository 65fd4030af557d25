package com.solravia.fragment.selections

import com.solravia.type.GraphQLID
import com.solravia.type.GraphQLInt
import com.solravia.type.GraphQLString
import s4.Field
import s4.GraphQLTypes.notNull
import s4.Selection2

object TalsabexFAQSelections {
  /**
   * Every field is non-null, matching the !! checks in the response adapter; faqId uses the ID
   * scalar, held as a String.
   */
  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("faqId", notNull(GraphQLID.type)).build(),
    Field.FieldBuilder("question", notNull(GraphQLString.type)).build(),
    Field.FieldBuilder("answer", notNull(GraphQLString.type)).build(),
    Field.FieldBuilder("category", notNull(GraphQLString.type)).build(),
    Field.FieldBuilder("order", notNull(GraphQLInt.type)).build()
  )
}
