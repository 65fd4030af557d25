/*
 * Describes a public query that loads the source for a store through the StoreSource fragment, as
 * an Apollo compiled selection tree: public → sourceForStore(options, pickupDate, storeId, type) →
 * __typename plus the fragment. Lists are declared innermost first, because object properties
 * initialize in textual order.
 */
package com.pos.selections

import com.pos.fragment.selections.StoreSourceSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Selection tree of the query; notNull() marks a type as non-null.
object SourceForStoreWithoutTimeChunksSelections {
  /**
   * __typename is requested with the fragment so that each returned object's type can be compared
   * with the fragment's condition, Source.
   */
  private val __sourceForStore = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Source",
      listOf("Source")
    ).selections(StoreSourceSelections.__root).build()
  )

  /**
   * Each of the four arguments is bound to a variable of the same name, and sourceForStore itself
   * is nullable.
   */
  private val __public = listOf(
    CompiledField.Builder(
      "sourceForStore",
      Source.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "options",
        CompiledVariable("options")
      ).build(),
      CompiledArgument.Builder(
        "pickupDate",
        CompiledVariable("pickupDate")
      ).build(),
      CompiledArgument.Builder(
        "storeId",
        CompiledVariable("storeId")
      ).build(),
      CompiledArgument.Builder(
        "type",
        CompiledVariable("type")
      ).build()
    ))
    .selections(__sourceForStore).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "public",
      PublicQueries.type
    ).selections(__public).build()
  )
}
