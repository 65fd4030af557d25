package com.pos.type

import com.apollographql.apollo3.api.ObjectType as O_2

class OrderFulfillmentShipping {
  companion object {
    /**
     * Same pattern as OrderFulfillmentPickup; only the builder's name string differs.
     */
    val type: O_2 = O_2.Builder("OrderFulfillmentShipping").build()
  }
}
