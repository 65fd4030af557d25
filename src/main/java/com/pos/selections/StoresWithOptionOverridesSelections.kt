/*
 * Describes a public query that lists, per store, the timed modifier-option overrides for a given
 * timezone, as an Apollo compiled selection tree. The path is public → storesWithOptionOverrides →
 * stores → overrides → metadata. Each level's list is declared above the level that uses it,
 * because a Kotlin object initializes its properties in textual order. Only the timezone comes
 * from the caller; the override type is fixed in the tree.
 */
package com.pos.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.ProductModifierOptionMetadata
import com.pos.type.ProductModifierOptionOverride
import com.pos.type.ProductModifierOverrideType
import com.pos.type.PublicQueries
import com.pos.type.StoreOptionOverrides
import com.pos.type.StoresWithOptionOverridesResponse
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Selection tree of the query; notNull() marks a type as non-null, list() makes it a list.
object StoresWithOptionOverridesSelections {
  private val __metadata = listOf(
    CompiledField.Builder(
      "cookieId",
      GraphQLID.type
    ).build()
  )

  /**
   * overrideId and storeId are non-null IDs. Every other field, including the date strings and the
   * override type, may be null.
   */
  private val __overrides = listOf(
    CompiledField.Builder(
      "overrideId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "storeId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "image",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "metadata",
      ProductModifierOptionMetadata.type
    ).selections(__metadata).build(),
    CompiledField.Builder(
      "replacesId",
      GraphQLID.type
    ).build(),
    CompiledField.Builder(
      "overrideType",
      ProductModifierOverrideType.type
    ).build(),
    CompiledField.Builder(
      "startDate",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "endDate",
      GraphQLString.type
    ).build()
  )

  /**
   * overrides is [ProductModifierOptionOverride!]!, so both the list and each element are
   * non-null. A store with no overrides must therefore come back with an empty list rather than
   * null.
   */
  private val __stores = listOf(
    CompiledField.Builder(
      "storeId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "overrides",
      ProductModifierOptionOverride.type.notNull().list().notNull()
    ).selections(__overrides).build()
  )

  /**
   * stores has the same [StoreOptionOverrides!]! shape, while the response object around it is
   * nullable.
   */
  private val __storesWithOptionOverrides = listOf(
    CompiledField.Builder(
      "stores",
      StoreOptionOverrides.type.notNull().list().notNull()
    ).selections(__stores).build()
  )

  /**
   * type is the fixed string TIMED_SPECIAL, not a CompiledVariable value like timezone, so every request asks
   * for that one type.
   */
  private val __public = listOf(
    CompiledField.Builder(
      "storesWithOptionOverrides",
      StoresWithOptionOverridesResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "timezone",
        CompiledVariable("timezone")
      ).build(),
      CompiledArgument.Builder(
        "type",
        "TIMED_SPECIAL"
      ).build()
    ))
    .selections(__storesWithOptionOverrides).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "public",
      PublicQueries.type
    ).selections(__public).build()
  )
}
