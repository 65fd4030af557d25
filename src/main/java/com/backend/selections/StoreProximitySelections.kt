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

public object StoreProximitySelections {
  private val __storeProximity = listOf<Selection>(
    Field.Builder(name="__typename", type=nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  /**
   * Every proximity parameter travels in the single "input" variable. The result is one nullable
   * store, not a list.
   */
  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="storeProximity", type=PublicStoreInfo.type).arguments(listOf(
        Argument.Builder(name="input", value=VariableRef("input")).build()
      )).selections(__storeProximity).build()
  )
}
