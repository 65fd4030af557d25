/*
 * Exposes an Apollo ObjectType descriptor for the schema type RewardTier.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class RewardTier {
  companion object {
    val type: ObjectType = ObjectType.Builder("RewardTier").build()
  }
}
