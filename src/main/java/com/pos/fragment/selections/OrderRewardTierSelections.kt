/*
 * Defines the reward tier fields that OrderRewardSummarySelections reuses for the tiers before,
 * after and next to an order: id, name, point threshold, points per dollar, display options and a
 * list of perks. Each perk names its tier by rewardTierId and its kind by RewardPerkType.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.RewardPerk
import com.pos.type.RewardPerkType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object OrderRewardTierSelections {
  /**
   * Only the two ids, name and type are non-null; freeUpgradeId, autoAppliedDiscountId and
   * description may each come back null.
   */
  private val __rewardPerks: List<CompiledSelection> = listOf(
      CompiledField.Builder("rewardPerkId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("rewardTierId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("type", RewardPerkType.type.notNull()).build(),
      CompiledField.Builder("freeUpgradeId", GraphQLString.type).build(),
      CompiledField.Builder("autoAppliedDiscountId", GraphQLString.type).build(),
      CompiledField.Builder("description", GraphQLString.type).build()
  )

  /**
   * rewardPerks is [RewardPerk!]: the list may be null, its entries may not.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("rewardTierId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("minimumPointsRequired", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("badgeImageUrl", GraphQLString.type).build(),
      CompiledField.Builder("pointsPerDollarSpent", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("backgroundColor", GraphQLString.type).build(),
      CompiledField.Builder("rewardPerks", RewardPerk.type.notNull().list()).selections(__rewardPerks).build()
  )
}
