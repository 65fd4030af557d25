/*
 * Selects only storeId from storeForShipping, whose addressId argument comes from the addressId
 * variable.
 */
package com.backend.selections

import com.backend.type.GraphQLID
import com.backend.type.PublicStoreInfo
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef

public object ShippingStoreForAddressSelections {
  /**
   * StoreForShippingSelections asks the same field for the full PublicStoreSelections set behind a
   * __typename check; this list holds one nullable ID and no fragment.
   */
  private val __storeForShipping = listOf<Selection>(
    Field.Builder(name="storeId", type=GraphQLID.type).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="storeForShipping", type=PublicStoreInfo.type).arguments(listOf(
        Argument.Builder(name="addressId", value=VariableRef("addressId")).build()
      )).selections(__storeForShipping).build()
  )
}
