/*
 * Declares the GraphQL union MenuItemVotingProduct, whose members are PublicCookieFlavor.type and
 * MenuItem.type.
 */
package com.customer.type

import com.apollographql.apollo3.api.UnionType

class MenuItemVotingProduct {
  companion object {
    val type: UnionType = UnionType(
      "MenuItemVotingProduct",
      PublicCookieFlavor.type,
      MenuItem.type
    )
  }
}
