/*
 * Describes the public store query: store, with storeId from the storeId variable, returning a
 * nullable PublicStoreInfo whose fields come from PublicStoreSelections once __typename confirms
 * the type.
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

/**
 * As a Kotlin object, these lists are built once, on first access, and shared by every reader.
 */
public object StoreSelections {
  /**
   * Declared above __root because object properties initialize in source order and __root's
   * builder takes this list as its sub-selection.
   */
  private val __store = listOf<Selection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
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
