package com.backend.selections

import com.backend.type.GraphQLID
import com.backend.type.PublicStoreInfo
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object ShippingStoreForAddressSelections {
  /**
   * Only storeId is fetched, with no __typename or fragment, and it may be null.
   */
  private val __storeForShipping = listOf<CompiledSelection>(
    CompiledField.Builder(name="storeId", type=GraphQLID.type).build()
  )

  /**
   * addressId is bound to the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="storeForShipping", type=PublicStoreInfo.type).arguments(listOf(
        CompiledArgument.Builder(name="addressId", value=CompiledVariable("addressId")).build()
      )).selections(__storeForShipping).build()
  )
}
