/*
 * Reads every reward tier under the required rewards root and delegates each tier's fields to
 * RewardTierSelections through a RewardTier fragment.
 */
package com.customer.selections

import com.customer.fragment.selections.RewardTierSelections
import com.customer.type.GraphQLString
import com.customer.type.RewardQueries
import com.customer.type.RewardTier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AllTiersSelections {
  /**
   * __typename sits beside the fragment so the returned type can be compared with the
   * possible-types list, which holds only RewardTier.
   */
  private val __allTiers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RewardTier", listOf("RewardTier")).selections(RewardTierSelections.__root).build()
  )

  /**
   * allTiers is [RewardTier!]!, so neither the list nor any tier in it may be null.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder("allTiers",
        RewardTier.type.notNull().list().notNull()).selections(__allTiers).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rewards", RewardQueries.type.notNull()).selections(__rewards).build()
  )
}
