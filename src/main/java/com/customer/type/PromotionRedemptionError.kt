/*
 * Holds the Apollo object type for PromotionRedemptionError, built from its name alone.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class PromotionRedemptionError {
  companion object {
    val type: ObjectType = ObjectType.Builder(name="PromotionRedemptionError").build()
  }
}
