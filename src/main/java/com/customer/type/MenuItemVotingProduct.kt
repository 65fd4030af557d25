package com.customer.type

import com.apollographql.apollo3.api.UnionType as T_2

class MenuItemVotingProduct {
  companion object {
    /**
     * The descriptor pairs this name with the PublicCookieFlavor and MenuItem descriptors.
     */
    val type: T_2 = T_2(
      "MenuItemVotingProduct",
      PublicCookieFlavor.type,
      MenuItem.type
    )
  }
}
