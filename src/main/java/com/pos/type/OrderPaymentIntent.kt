/*
 * Exposes only the schema type descriptor OrderPaymentIntent through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderPaymentIntent {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "OrderPaymentIntent").build()
  }
}
