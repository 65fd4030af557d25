package com.backend.selections

import com.backend.fragment.selections.TalsabexStoreSelections
import com.backend.type.AuthenticatedStoreQueries
import com.backend.type.FullStoreInfo
import com.backend.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object SingleTalsabexStoreQuerySelections {
  /**
   * __typename lets the response be matched against the FullStoreInfo fragment.
   */
  private val __store = listOf<CompiledSelection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition="FullStoreInfo", possibleTypes=listOf("FullStoreInfo")).selections(TalsabexStoreSelections.__root).build()
  )

  private val __privateStoreQueries = listOf<CompiledSelection>(
    CompiledField.Builder(name="store", type=FullStoreInfo.type).arguments(listOf(
        CompiledArgument.Builder(name="storeId", value=CompiledVariable("storeId")).build()
      )).selections(__store).build()
  )

  /**
   * store is nested under privateStoreQueries, so a null privateStoreQueries yields no store at
   * all, whatever storeId was passed.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="privateStoreQueries", type=AuthenticatedStoreQueries.type).selections(__privateStoreQueries).build()
  )
}
