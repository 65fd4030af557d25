/*
 * Names the OrderSubscriptionEvent object type so that selections can refer to it.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderSubscriptionEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderSubscriptionEvent").build()
  }
}
