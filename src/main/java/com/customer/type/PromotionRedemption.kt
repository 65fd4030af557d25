/*
 * Holds the Apollo object type for PromotionRedemption, built from its name alone.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class PromotionRedemption {
  companion object {
    val type: ObjectType = ObjectType.Builder(name="PromotionRedemption").build()
  }
}
