/*
 * Names the OrderSubscriptionEventBlockedMetadata object type so that selections can refer to it
 * by type.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderSubscriptionEventBlockedMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderSubscriptionEventBlockedMetadata").build()
  }
}
