/*
 * Selects one possible answer to a feedback question: required display text, an optional emoji and
 * image URL, and three optional typed values, an int, a string and a boolean.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FeedbackPossibleResponseSelections {
  /**
   * Only text is non-null; every other field may be absent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("emoji", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("intValue", GraphQLInt.type).build(),
    CompiledField.Builder("stringValue", GraphQLString.type).build(),
    CompiledField.Builder("booleanValue", GraphQLBoolean.type).build()
  )
}
