package com.backend.selections

import com.backend.fragment.selections.PublicStoreSelections
import com.backend.type.GraphQLString
import com.backend.type.PublicStoreInfo
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object StoreForShippingSelections {
  private val __storeForShipping = listOf<CompiledSelection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  /**
   * This is the same field ShippingStoreForAddressSelections uses, but here it reads the whole
   * PublicStoreSelections fragment rather than storeId alone.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="storeForShipping", type=PublicStoreInfo.type).arguments(listOf(
        CompiledArgument.Builder(name="addressId", value=CompiledVariable("addressId")).build()
      )).selections(__storeForShipping).build()
  )
}
