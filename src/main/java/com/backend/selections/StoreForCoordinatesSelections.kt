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

public object StoreForCoordinatesSelections {
  /**
   * __typename lets the response be matched to the PublicStoreInfo fragment, its only possible
   * type.
   */
  private val __storeForCoordinates = listOf<CompiledSelection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  /**
   * latitude, longitude and type each read the variable of the same name, so the operation must
   * declare all three.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="storeForCoordinates", type=PublicStoreInfo.type).arguments(listOf(
        CompiledArgument.Builder(name="latitude", value=CompiledVariable("latitude")).build(),
        CompiledArgument.Builder(name="longitude", value=CompiledVariable("longitude")).build(),
        CompiledArgument.Builder(name="type", value=CompiledVariable("type")).build()
      )).selections(__storeForCoordinates).build()
  )
}
