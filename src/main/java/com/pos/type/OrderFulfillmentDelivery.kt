package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Contains all information about a one time delivery
 */
class OrderFulfillmentDelivery {
  companion object {
    /**
     * Created once with the companion object; keyed only by this name string.
     */
    val type: ObjectType = ObjectType.Builder("OrderFulfillmentDelivery").build()
  }
}
