/*
 * Describes the rewards challenges query response as Apollo compiled selections. The path runs
 * rewards, then an optional rewardSummary, then its list of reward prediction actions, each with
 * an optional flavor under menuItem. No fragment is used, and __typename is selected as a plain
 * field, so every action is read with the same field set. Lists are declared leaf first because
 * object properties initialize in order.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLString
import com.customer.type.PublicCookieFlavor
import com.customer.type.RewardPredictionAction
import com.customer.type.RewardQueries
import com.customer.type.UserRewardSummary

public object RewardsChallengesSelections {
  /**
   * menuItem is typed PublicCookieFlavor directly, so these fields need no type condition; all
   * three are nullable.
   */
  private val __menuItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("aerialImage", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build()
  )

  /**
   * isDismissed and menuItem are the only optional fields. Every other field of an action,
   * including the Float rewardValue, is non-null.
   */
  private val __rewardPredictionActions: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("actionId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isDismissed", GraphQLBoolean.type).build(),
    CompiledField.Builder("rewardValue", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("rewardType", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("actionDescription", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("actionName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("menuItem", PublicCookieFlavor.type).selections(__menuItem).build()
  )

  /**
   * rewardPredictionActions is [RewardPredictionAction!], so the list may be null but its elements
   * may not.
   */
  private val __rewardSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("rewardPredictionActions", RewardPredictionAction.type.notNull().list()).selections(__rewardPredictionActions).build()
  )

  /**
   * rewardSummary is nullable, so all actions below may be absent even though rewards itself is
   * required.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder("rewardSummary", UserRewardSummary.type).selections(__rewardSummary).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rewards", RewardQueries.type.notNull()).selections(__rewards).build()
  )
}
