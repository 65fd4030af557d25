package com.customer.type

import schema.ObjectType

class PromotionRedemptionError {
  companion object {
    /**
     * The only schema information held here is the type name.
     */
    val type: ObjectType = ObjectType.Builder(name="PromotionRedemptionError").build()
  }
}
