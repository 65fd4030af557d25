/*
 * Describes the result of the earnRewards mutation, which takes metadata and type from variables
 * and returns a list of reward status entries. Each entry is read through
 * TalsabexRewardStatusSelections.__root once its __typename matches EarnRewardsTypeStatus.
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
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object EarnRewardsSelections {
  private val __earnRewards: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("EarnRewardsTypeStatus", listOf("EarnRewardsTypeStatus"))
      .selections(TalsabexRewardStatusSelections.__root)
      .build()
  )

  /**
   * The field type is a nullable list of non-null entries. It may hold two statuses or be null,
   * but it never holds a list with a null element.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder("earnRewards", EarnRewardsTypeStatus.type.notNull().list())
      .arguments(listOf(
        CompiledArgument.Builder("metadata", CompiledVariable("metadata")).build(),
        CompiledArgument.Builder("type", CompiledVariable("type")).build()))
      .selections(__earnRewards)
      .build()
  )

  /**
   * rewards is non-null, so every valid result must contain this object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rewards", RewardMutations.type.notNull())
      .selections(__rewards)
      .build()
  )
}
