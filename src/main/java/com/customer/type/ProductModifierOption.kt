/*
 * Exposes one companion ObjectType that names the GraphQL object ProductModifierOption.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierOption").build()
  }
}
