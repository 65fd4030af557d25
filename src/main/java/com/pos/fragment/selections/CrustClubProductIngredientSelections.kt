/*
 * Describes, for Apollo's compiled selection model, the fields read for a product ingredient: a
 * required name plus an optional image and quantity description.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object CrustClubProductIngredientSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("quantityDescription", GraphQLString.type).build()
  )
}
