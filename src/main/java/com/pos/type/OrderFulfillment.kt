package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Contains details about how to fulfill this order.
 */
class OrderFulfillment {
  companion object {
    /**
     * Created once with the companion object; keyed only by this name string.
     */
    val type: ObjectType = ObjectType.Builder("OrderFulfillment").build()
  }
}
