/*
 * Exposes only the schema type descriptor OrderLineItem through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderLineItem {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "OrderLineItem").build()
  }
}
