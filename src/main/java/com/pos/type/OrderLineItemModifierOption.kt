/*
 * Exposes only the schema type descriptor OrderLineItemModifierOption through its companion
 * object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderLineItemModifierOption {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "OrderLineItemModifierOption").build()
  }
}
