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

public object StoreSelections {
  private val __store = listOf<Selection>(
    Field.Builder(name="__typename", type=nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  /**
   * A public lookup by storeId. SingleTalsabexStoreQuerySelections instead reaches FullStoreInfo
   * through privateStoreQueries.
   */
  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="store", type=PublicStoreInfo.type).arguments(listOf(
        Argument.Builder(name="storeId", value=VariableRef("storeId")).build()
      )).selections(__store).build()
  )
}
