/*
 * Selects storeProximity, passing a single input argument from the input variable and reading the
 * nullable PublicStoreInfo result through PublicStoreSelections.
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

public object StoreProximitySelections {
  /**
   * The inline fragment lists PublicStoreInfo as its only possible type, so it applies when the
   * non-null __typename returned beside it names that type.
   */
  private val __storeProximity = listOf<Selection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="storeProximity", type=PublicStoreInfo.type).arguments(listOf(
        Argument.Builder(name="input", value=VariableRef("input")).build()
      )).selections(__storeProximity).build()
  )
}
