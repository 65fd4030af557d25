package com.backend.selections

import com.backend.fragment.selections.PublicStoreSelections
import com.backend.type.GraphQLString
import com.backend.type.PublicStoreInfo
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object StoreSearchOnNameSelections {
  private val __allActiveStoreSearch = listOf<CompiledSelection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  /**
   * The argument is named "term" but reads the variable "query", so renaming the variable must
   * keep this mapping. Results are a nullable list of non-null stores.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="allActiveStoreSearch", type=PublicStoreInfo.type.notNull().list()).arguments(listOf(
        CompiledArgument.Builder(name="term", value=CompiledVariable("query")).build()
      )).selections(__allActiveStoreSearch).build()
  )
}
