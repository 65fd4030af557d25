package com.pos.type

import com.apollographql.apollo3.api.ObjectType as O_2

class OrderFulfillmentPickup {
  companion object {
    /**
     * Built once in the companion and shared by every reader of type.
     */
    val type: O_2 = O_2.Builder("OrderFulfillmentPickup").build()
  }
}
