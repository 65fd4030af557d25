/*
 * Gives the full store selection for storeForShipping: addressId comes from the addressId
 * variable, and the nullable PublicStoreInfo result is read through PublicStoreSelections behind a
 * __typename check.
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

public object StoreForShippingSelections {
  /**
   * Same field as in ShippingStoreForAddressSelections, but this set adds __typename and the
   * shared PublicStoreInfo fragment rather than storeId alone.
   */
  private val __storeForShipping = listOf<Selection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="storeForShipping", type=PublicStoreInfo.type).arguments(listOf(
        Argument.Builder(name="addressId", value=VariableRef("addressId")).build()
      )).selections(__storeForShipping).build()
  )
}
