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

public object StoreSearchSelections {
  private val __allActiveStoreSearchV2 = listOf<CompiledSelection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  /**
   * This calls allActiveStoreSearchV2 and adds coordinates. As in StoreSearchOnNameSelections,
   * "term" still reads the variable "query".
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="allActiveStoreSearchV2", type=PublicStoreInfo.type.notNull().list()).arguments(listOf(
        CompiledArgument.Builder(name="coordinates", value=CompiledVariable("coordinates")).build(),
        CompiledArgument.Builder(name="term", value=CompiledVariable("query")).build()
      )).selections(__allActiveStoreSearchV2).build()
  )
}
