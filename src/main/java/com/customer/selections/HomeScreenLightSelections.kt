/*
 * Describes the light home-screen query as a compiled selection tree with four root fields: the
 * marketing manifest, the user's quick order details, the config flag for a required new version,
 * and earned rewards for the types variable. Three branches hand their fields to fragment
 * selection lists from the fragment package, each guarded by a type condition matched against
 * __typename. Child lists sit above their parents because object properties initialize in
 * declaration order, and __root is the only public entry.
 */
package com.customer.selections

import com.customer.fragment.selections.TalsabexRewardStatusSelections
import com.customer.fragment.selections.ManifestDataSelections
import com.customer.fragment.selections.QuickOrderDetailsSelections
import com.customer.type.ApplicationConfig
import com.customer.type.CustomerMarketingManifest
import com.customer.type.CustomerMarketingQueries
import com.customer.type.EarnRewardsTypeStatus
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.customer.type.QuickOrderDeets
import com.customer.type.RewardQueries
import com.customer.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object HomeScreenLightSelections {
  private val __manifest: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CustomerMarketingManifest", listOf("CustomerMarketingManifest")).selections(ManifestDataSelections.__root).build()
  )

  private val __customerMarketing: List<CompiledSelection> = listOf(
    CompiledField.Builder("manifest", CustomerMarketingManifest.type.notNull()).selections(__manifest).build()
  )

  private val __quickOrderDeets: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("QuickOrderDeets", listOf("QuickOrderDeets")).selections(QuickOrderDetailsSelections.__root).build()
  )

  /**
   * myself has no notNull() on User.type, so the quick order details are absent whenever no user
   * object comes back.
   */
  private val __myself: List<CompiledSelection> = listOf(
    CompiledField.Builder("quickOrderDeets", QuickOrderDeets.type).selections(__quickOrderDeets).build()
  )

  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder("newVersionRequired", GraphQLBoolean.type.notNull()).build()
  )

  private val __earnedRewardsForTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("EarnRewardsTypeStatus", listOf("EarnRewardsTypeStatus")).selections(TalsabexRewardStatusSelections.__root).build()
  )

  /**
   * earnedRewardsForTypes reads its types argument from the operation variable of the same name;
   * the result is a nullable list whose entries may not be null.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder("earnedRewardsForTypes", EarnRewardsTypeStatus.type.notNull().list()).arguments(listOf(
      CompiledArgument.Builder("types", CompiledVariable("types")).build()
    )).selections(__earnedRewardsForTypes).build()
  )

  /**
   * Three of the four root fields are non-null; only myself may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customerMarketing", CustomerMarketingQueries.type.notNull()).selections(__customerMarketing).build(),
    CompiledField.Builder("myself", User.type).selections(__myself).build(),
    CompiledField.Builder("config", ApplicationConfig.type.notNull()).selections(__config).build(),
    CompiledField.Builder("rewards", RewardQueries.type.notNull()).selections(__rewards).build()
  )
}
