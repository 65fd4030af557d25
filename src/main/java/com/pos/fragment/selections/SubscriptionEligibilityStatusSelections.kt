/*
 * Selects a flat set of subscription eligibility fields with no nested objects.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString

object SubscriptionEligibilityStatusSelections {
  /**
   * The four Boolean flags are required, while dateAllowedToSubscribe and
   * daysTillAllowedToSubscribe are nullable. Code reading those two must handle null even when
   * every flag is present.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "canViewSubscriptions",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "allowedToSubscribe",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "dateAllowedToSubscribe",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "daysTillAllowedToSubscribe",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "canViewProcessEarly",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "upsellEnabled",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )
}
