/*
 * Exposes an Apollo ObjectType descriptor for the schema type RewardMutations.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class RewardMutations {
  companion object {
    val type: ObjectType = ObjectType.Builder("RewardMutations").build()
  }
}
