/*
 * Holds a MenuItemPurchase ObjectType, built once from its name with nothing else set.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class MenuItemPurchase {
  companion object {
    val type: ObjectType = ObjectType.Builder("MenuItemPurchase").build()
  }
}
