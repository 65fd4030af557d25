/*
 * Describes the rewards mutation's fields as a static tree of Apollo compiled selections: a code
 * variable goes to rewards.validateEmailAndEarnRewards, which returns a list of reward statuses.
 * Each private list nests the one declared above it, and only __root is public.
 */
package com.customer.selections

import com.customer.fragment.selections.TalsabexRewardStatusSelections
import com.customer.type.EarnRewardsTypeStatus
import com.customer.type.GraphQLString
import com.customer.type.RewardMutations
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment as CompiledInlineFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ValidateEmailAndEarnRewardsSelections {
  /**
   * __typename is selected next to the inline fragment so each element's concrete type can be
   * checked against EarnRewardsTypeStatus before the shared fragment's fields apply.
   */
  private val _action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledInlineFragment.Builder(
      typeCondition = "EarnRewardsTypeStatus",
      possibleTypes = listOf("EarnRewardsTypeStatus")
    ).selections(TalsabexRewardStatusSelections.__root).build()
  )

  /**
   * Must be declared after _action, because object properties initialize in declaration order and
   * a forward reference would read null; the list may be null but its elements may not.
   */
  private val _earnRewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validateEmailAndEarnRewards",
      type = EarnRewardsTypeStatus.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder("code", CompiledVariable("code")).build()
    )).selections(_action).build()
  )

  private val _rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rewards",
      type = RewardMutations.type.notNull()
    ).selections(_earnRewards).build()
  )

  public val __root: List<CompiledSelection> = _rewards
}
