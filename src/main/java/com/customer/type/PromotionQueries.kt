/*
 * Holds the Apollo object type for PromotionQueries, built from its name alone.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class PromotionQueries {
  companion object {
    val type: ObjectType = ObjectType.Builder(name="PromotionQueries").build()
  }
}
