/*
 * Lists the allergy fields requested: a nullable text description plus eight nullable booleans,
 * one per allergen name.
 */
package com.backend.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLString

object ClientAllergyInformationSelections {
  /**
   * CookieSelections pulls this list in through a type condition on AllergyInformation, so adding
   * a field here also adds it to the cookie request. None of the entries uses notNull(), so any
   * allergen value may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dairy",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "egg",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "milk",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "peanut",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "sesameSeeds",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "soy",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "treeNut",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "wheat",
      type = GraphQLBoolean.type
    )
    .build()
  )
}
