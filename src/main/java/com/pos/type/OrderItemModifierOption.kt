/*
 * Exposes only the schema type descriptor OrderItemModifierOption through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderItemModifierOption {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "OrderItemModifierOption").build()
  }
}
