package com.backend.selections

import com.backend.fragment.selections.PublicStoreSelections
import com.backend.type.GraphQLString
import com.backend.type.PublicStoreInfo
import graphql.Argument
import graphql.Field
import graphql.InlineFragment
import graphql.Selection
import graphql.VariableRef
import graphql.nonNull

public object StoreForCoordinatesSelections {
  /**
   * __typename lets the response be matched to the PublicStoreInfo fragment, its only possible
   * type.
   */
  private val __storeForCoordinates = listOf<Selection>(
    Field.Builder(name="__typename", type=nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  /**
   * latitude, longitude and type each read the variable of the same name, so the operation must
   * declare all three.
   */
  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="storeForCoordinates", type=PublicStoreInfo.type).arguments(listOf(
        Argument.Builder(name="latitude", value=VariableRef("latitude")).build(),
        Argument.Builder(name="longitude", value=VariableRef("longitude")).build(),
        Argument.Builder(name="type", value=VariableRef("type")).build()
      )).selections(__storeForCoordinates).build()
  )
}
