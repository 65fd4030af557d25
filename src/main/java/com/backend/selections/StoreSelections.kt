package com.backend.selections

import com.backend.fragment.selections.PublicStoreSelections
import com.backend.type.GraphQLString
import com.backend.type.PublicStoreInfo
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object StoreSelections {
  private val __store = listOf<CompiledSelection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  /**
   * A public lookup by storeId. SingleTalsabexStoreQuerySelections instead reaches FullStoreInfo
   * through privateStoreQueries.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="store", type=PublicStoreInfo.type).arguments(listOf(
        CompiledArgument.Builder(name="storeId", value=CompiledVariable("storeId")).build()
      )).selections(__store).build()
  )
}
