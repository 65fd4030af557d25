/*
 * Selects allActiveStoreSearchV2, which shares the element type and per-item fragment of the name
 * search in StoreSearchOnNameSelections and adds a coordinates argument.
 */
package com.backend.selections

import com.backend.fragment.selections.PublicStoreSelections
import com.backend.type.GraphQLString
import com.backend.type.PublicStoreInfo
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object StoreSearchSelections {
  private val __allActiveStoreSearchV2 = listOf<Selection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    CompiledField.Builder(name="allActiveStoreSearchV2", type=PublicStoreInfo.type.notNull().list()).arguments(listOf(
        Argument.Builder(name="coordinates", value=VariableRef("coordinates")).build(),
        Argument.Builder(name="term", value=VariableRef("query")).build()
      )).selections(__allActiveStoreSearchV2).build()
  )
}
