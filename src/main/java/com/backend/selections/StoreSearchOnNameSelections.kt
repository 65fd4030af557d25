/*
 * Describes allActiveStoreSearch, which returns a nullable list of non-null PublicStoreInfo items;
 * each item carries __typename and the PublicStoreSelections fields.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object StoreSearchOnNameSelections {
  private val __allActiveStoreSearch = listOf<Selection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    CompiledField.Builder(name="allActiveStoreSearch", type=PublicStoreInfo.type.notNull().list()).arguments(listOf(
        Argument.Builder(name="term", value=VariableRef("query")).build()
      )).selections(__allActiveStoreSearch).build()
  )
}
