package com.backend.selections

import com.backend.fragment.selections.PublicStoreSelections
import com.backend.type.GraphQLString
import com.backend.type.PublicStoreInfo
import graphql.Argument
import graphql.Field
import graphql.InlineFragment
import graphql.Selection
import graphql.VariableRef
import graphql.nonNull

public object StoreForShippingSelections {
  private val __storeForShipping = listOf<Selection>(
    Field.Builder(name="__typename", type=nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder(typeCondition="PublicStoreInfo", possibleTypes=listOf("PublicStoreInfo")).selections(PublicStoreSelections.__root).build()
  )

  /**
   * This is the same field ShippingStoreForAddressSelections uses, but here it reads the whole
   * PublicStoreSelections fragment rather than storeId alone.
   */
  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="storeForShipping", type=PublicStoreInfo.type).arguments(listOf(
        Argument.Builder(name="addressId", value=VariableRef("addressId")).build()
      )).selections(__storeForShipping).build()
  )
}
