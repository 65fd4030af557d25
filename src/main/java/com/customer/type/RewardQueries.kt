/*
 * Exposes an Apollo ObjectType descriptor for the schema type RewardQueries.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class RewardQueries {
  companion object {
    val type: ObjectType = ObjectType.Builder("RewardQueries").build()
  }
}
