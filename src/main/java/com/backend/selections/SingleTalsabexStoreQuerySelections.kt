/*
 * Describes a three-level selection: privateStoreQueries, then store under it with storeId taken
 * from the storeId variable, then the TalsabexStoreSelections fields. The store level fetches
 * __typename and applies the fragment only when that name is FullStoreInfo. Lists are declared
 * innermost first because each parent's builder takes its child list while the object initializes.
 */
package com.backend.selections

import com.backend.fragment.selections.TalsabexStoreSelections
import com.backend.type.AuthenticatedStoreQueries
import com.backend.type.FullStoreInfo
import com.backend.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

public object SingleTalsabexStoreQuerySelections {
  /**
   * __typename is non-null, so every returned store can be tested against the FullStoreInfo type
   * condition.
   */
  private val __store = listOf<Selection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragment.Builder(typeCondition="FullStoreInfo", possibleTypes=listOf("FullStoreInfo")).selections(TalsabexStoreSelections.__root).build()
  )

  private val __privateStoreQueries = listOf<Selection>(
    Field.Builder(name="store", type=FullStoreInfo.type).arguments(listOf(
        Argument.Builder(name="storeId", value=VariableRef("storeId")).build()
      )).selections(__store).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="privateStoreQueries", type=AuthenticatedStoreQueries.type).selections(__privateStoreQueries).build()
  )
}
