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

public object StoreSearchOnNameSelections {
  private val __allActiveStoreSearch = listOf<Selection>(
    Field.Builder(name="__typename", type=nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  /**
   * The argument is named "term" but reads the variable "query", so renaming the variable must
   * keep this mapping. Results are a nullable list of non-null stores.
   */
  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="allActiveStoreSearch", type=list(nonNull(PublicStoreInfo.type))).arguments(listOf(
        Argument.Builder(name="term", value=VariableRef("query")).build()
      )).selections(__allActiveStoreSearch).build()
  )
}
