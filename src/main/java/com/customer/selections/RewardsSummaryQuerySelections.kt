/*
 * Selects rewards.rewardSummary for the current user. It covers the user's name and id, point
 * totals, the current tier, the next point expiration, redeemable products, all tiers, earning
 * status and perks. Tier, product, status and perk objects each pair __typename with an inline
 * fragment whose fields come from RewardTierSelections, RewardProductSelections,
 * TalsabexRewardStatusSelections or RewardPerkSelections. The expiration event is the one object
 * read here field by field.
 */
package com.customer.selections

import com.customer.fragment.selections.TalsabexRewardStatusSelections
import com.customer.fragment.selections.RewardPerkSelections
import com.customer.fragment.selections.RewardProductSelections
import com.customer.fragment.selections.RewardTierSelections
import com.customer.type.EarnRewardsTypeStatus
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.RewardPerk
import com.customer.type.RewardProduct
import com.customer.type.RewardQueries
import com.customer.type.RewardTier
import com.customer.type.UserRewardExpirationEvent
import com.customer.type.UserRewardProduct
import com.customer.type.UserRewardSummary
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder
import com.apollographql.apollo3.api.CompiledFragment.Builder as InlineFragmentBuilder

object RewardsSummaryQuerySelections {
  /**
   * __allTiers uses the same fragment, so the current tier and every listed tier expose the same
   * fields.
   */
  private val __currentTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder(typeCondition="RewardTier", possibleTypes=listOf("RewardTier")).selections(RewardTierSelections.__root).build()
  )

  /**
   * Both values are non-null when an expiration event exists, but the event itself is optional.
   */
  private val __nextPointExpirationEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="expiresAt", type=GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name="points", type=GraphQLInt.type.notNull()).build()
  )

  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder(typeCondition="RewardProduct", possibleTypes=listOf("RewardProduct")).selections(RewardProductSelections.__root).build()
  )

  /**
   * Each entry pairs a non-null canRedeem flag with the product, and the product carries its
   * fields through __product.
   */
  private val __rewardsProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="canRedeem", type=GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name="product", type=RewardProduct.type.notNull()).selections(__product).build()
  )

  private val __allTiers: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder(typeCondition="RewardTier", possibleTypes=listOf("RewardTier")).selections(RewardTierSelections.__root).build()
  )

  /**
   * earnRewardsV2 entries are matched against EarnRewardsTypeStatus only.
   */
  private val __earnRewardsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder(typeCondition="EarnRewardsTypeStatus", possibleTypes=listOf("EarnRewardsTypeStatus")).selections(TalsabexRewardStatusSelections.__root).build()
  )

  private val __comprehensivePerks: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder(typeCondition="RewardPerk", possibleTypes=listOf("RewardPerk")).selections(RewardPerkSelections.__root).build()
  )

  /**
   * Nullability differs by list. rewardsProducts and allTiers are non-null lists of non-null
   * items, while earnRewardsV2 and comprehensivePerks may themselves be null but must not contain
   * null entries. customerPickVotesRemaining and nextPointExpirationEvent are the other nullable
   * fields, and the rest are non-null.
   */
  private val __rewardSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="userFullName", type=GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name="userId", type=GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name="currentTier", type=RewardTier.type.notNull()).selections(__currentTier).build(),
    CompiledField.Builder(name="currentCumulativePoints", type=GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name="currentTotalPoints", type=GraphQLInt.type.notNull()).build(),
    FieldBuilder(name="customerPickVotesRemaining", type=GraphQLInt.type).build(),
    FieldBuilder(name="nextPointExpirationEvent", type=UserRewardExpirationEvent.type).selections(__nextPointExpirationEvent).build(),
    CompiledField.Builder(name="rewardsProducts", type=UserRewardProduct.type.notNull().list().notNull()).selections(__rewardsProducts).build(),
    CompiledField.Builder(name="allTiers", type=RewardTier.type.notNull().list().notNull()).selections(__allTiers).build(),
    CompiledField.Builder(name="earnRewardsV2", type=EarnRewardsTypeStatus.type.notNull().list()).selections(__earnRewardsV2).build(),
    CompiledField.Builder(name="comprehensivePerks", type=RewardPerk.type.notNull().list()).selections(__comprehensivePerks).build()
  )

  /**
   * rewardSummary is nullable, so an absent summary yields none of these fields.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    FieldBuilder(name="rewardSummary", type=UserRewardSummary.type).selections(__rewardSummary).build()
  )

  /**
   * The top-level rewards field is non-null and takes no arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="rewards", type=RewardQueries.type.notNull()).selections(__rewards).build()
  )
}
