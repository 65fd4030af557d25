/*
 * Describes the response of a query that reads the current reward tier through
 * rewards.rewardSummary.currentTier. The tier's fields are supplied by the shared
 * RewardTierSelections fragment.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

import com.customer.fragment.selections.RewardTierSelections
import com.customer.type.GraphQLString
import com.customer.type.RewardQueries
import com.customer.type.RewardTier
import com.customer.type.UserRewardSummary

public object CurrentRewardTierQuerySelections {
  /**
   * __typename goes with the fragment so the tier's concrete type can be matched against the
   * RewardTier condition.
   */
  private val __currentTier: List<Selection> = listOf(Field.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("RewardTier",
      listOf("RewardTier")).selections(RewardTierSelections.__root).build())

  private val __rewardSummary: List<Selection> = listOf(Field.Builder("currentTier",
      RewardTier.type.notNull()).selections(__currentTier).build())

  /**
   * rewardSummary is the only nullable link in this chain, so a null summary ends the path there
   * and currentTier is not read.
   */
  private val __rewards: List<Selection> = listOf(Field.Builder("rewardSummary",
      UserRewardSummary.type).selections(__rewardSummary).build())

  public val __root: List<Selection> = listOf(Field.Builder("rewards",
      RewardQueries.type.notNull()).selections(__rewards).build())
}
