/*
 * Holds the Apollo object type for PromotionRedemptionResult, built from its name alone.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class PromotionRedemptionResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name="PromotionRedemptionResult").build()
  }
}
