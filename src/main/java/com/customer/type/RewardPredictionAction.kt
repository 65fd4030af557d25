/*
 * Exposes one companion ObjectType that names the GraphQL object RewardPredictionAction.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class RewardPredictionAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("RewardPredictionAction").build()
  }
}
