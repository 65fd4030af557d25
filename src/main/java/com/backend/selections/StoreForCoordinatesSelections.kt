/*
 * Builds the selection for storeForCoordinates, a nullable PublicStoreInfo looked up from three
 * variables: latitude, longitude and type. The returned object is read through
 * PublicStoreSelections once its __typename matches PublicStoreInfo, the single possible type
 * listed for the fragment.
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
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

public object StoreForCoordinatesSelections {
  private val __storeForCoordinates = listOf<Selection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="storeForCoordinates", type=PublicStoreInfo.type).arguments(listOf(
        Argument.Builder(name="latitude", value=VariableRef("latitude")).build(),
        Argument.Builder(name="longitude", value=VariableRef("longitude")).build(),
        Argument.Builder(name="type", value=VariableRef("type")).build()
      )).selections(__storeForCoordinates).build()
  )
}
