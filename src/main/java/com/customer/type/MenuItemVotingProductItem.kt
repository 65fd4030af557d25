/*
 * Exposes one companion InterfaceType that names the GraphQL interface MenuItemVotingProductItem.
 */
package com.customer.type

import com.apollographql.apollo3.api.InterfaceType

class MenuItemVotingProductItem {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("MenuItemVotingProductItem").build()
  }
}
