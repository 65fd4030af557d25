/*
 * Exposes an Apollo ObjectType descriptor for the schema type RewardPerk.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class RewardPerk {
  companion object {
    val type: ObjectType = ObjectType.Builder("RewardPerk").build()
  }
}
