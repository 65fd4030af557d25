/*
 * Exposes only the schema type descriptor OrderLineItemModifier through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderLineItemModifier {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "OrderLineItemModifier").build()
  }
}
