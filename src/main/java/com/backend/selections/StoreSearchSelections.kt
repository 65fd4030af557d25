package com.backend.selections

import com.backend.fragment.selections.PublicStoreSelections
import com.backend.type.GraphQLString
import com.backend.type.PublicStoreInfo
import graphql.Argument
import graphql.Field
import graphql.InlineFragment
import graphql.Selection
import graphql.VariableRef
import graphql.list
import graphql.nonNull

public object StoreSearchSelections {
  private val __allActiveStoreSearchV2 = listOf<Selection>(
    Field.Builder(name="__typename", type=nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  /**
   * This calls allActiveStoreSearchV2 and adds coordinates. As in StoreSearchOnNameSelections,
   * "term" still reads the variable "query".
   */
  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="allActiveStoreSearchV2", type=list(nonNull(PublicStoreInfo.type))).arguments(listOf(
        Argument.Builder(name="coordinates", value=VariableRef("coordinates")).build(),
        Argument.Builder(name="term", value=VariableRef("query")).build()
      )).selections(__allActiveStoreSearchV2).build()
  )
}
