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
import s4.FieldBuilder
import s4.GraphQLTypes
import s4.InlineFragmentBuilder
import s4.Selection2

/**
 * Selection tree for rewards.rewardSummary. rewards is non-null, but rewardSummary is nullable, so
 * the whole summary can be absent.
 */
object RewardsSummaryQuerySelections {
  /**
   * currentTier and allTiers both spread RewardTierSelections. The single current tier and each
   * tier in the list therefore parse to the same shape.
   */
  private val __currentTier: List<Selection2> = listOf(
    FieldBuilder(name="__typename", type=GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragmentBuilder(typeCondition="RewardTier", possibleTypes=listOf("RewardTier")).selections(RewardTierSelections.__root).build()
  )

  /**
   * Read only when an expiration event exists. It then always has expiresAt, a plain string, and
   * points.
   */
  private val __nextPointExpirationEvent: List<Selection2> = listOf(
    FieldBuilder(name="expiresAt", type=GraphQLTypes.nonNull(GraphQLString.type)).build(),
    FieldBuilder(name="points", type=GraphQLTypes.nonNull(GraphQLInt.type)).build()
  )

  private val __product: List<Selection2> = listOf(
    FieldBuilder(name="__typename", type=GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragmentBuilder(typeCondition="RewardProduct", possibleTypes=listOf("RewardProduct")).selections(RewardProductSelections.__root).build()
  )

  /**
   * canRedeem is given per product, next to the shared RewardProductSelections fields.
   */
  private val __rewardsProducts: List<Selection2> = listOf(
    FieldBuilder(name="canRedeem", type=GraphQLTypes.nonNull(GraphQLBoolean.type)).build(),
    FieldBuilder(name="product", type=GraphQLTypes.nonNull(RewardProduct.type)).selections(__product).build()
  )

  /**
   * Same selection as __currentTier, applied to each element of the non-null allTiers list.
   */
  private val __allTiers: List<Selection2> = listOf(
    FieldBuilder(name="__typename", type=GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragmentBuilder(typeCondition="RewardTier", possibleTypes=listOf("RewardTier")).selections(RewardTierSelections.__root).build()
  )

  /**
   * Each non-null status element is read through the shared status fragment. The list itself may
   * be null.
   */
  private val __earnRewardsV2: List<Selection2> = listOf(
    FieldBuilder(name="__typename", type=GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragmentBuilder(typeCondition="EarnRewardsTypeStatus", possibleTypes=listOf("EarnRewardsTypeStatus")).selections(TalsabexRewardStatusSelections.__root).build()
  )

  /**
   * Each non-null perk is read through RewardPerkSelections. The comprehensivePerks list itself
   * may be null.
   */
  private val __comprehensivePerks: List<Selection2> = listOf(
    FieldBuilder(name="__typename", type=GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragmentBuilder(typeCondition="RewardPerk", possibleTypes=listOf("RewardPerk")).selections(RewardPerkSelections.__root).build()
  )

  /**
   * Nullability differs by field. customerPickVotesRemaining, nextPointExpirationEvent,
   * earnRewardsV2 and comprehensivePerks may be null, while the points totals, tiers and
   * rewardsProducts are always present.
   */
  private val __rewardSummary: List<Selection2> = listOf(
    FieldBuilder(name="userFullName", type=GraphQLTypes.nonNull(GraphQLString.type)).build(),
    FieldBuilder(name="userId", type=GraphQLTypes.nonNull(GraphQLID.type)).build(),
    FieldBuilder(name="currentTier", type=GraphQLTypes.nonNull(RewardTier.type)).selections(__currentTier).build(),
    FieldBuilder(name="currentCumulativePoints", type=GraphQLTypes.nonNull(GraphQLInt.type)).build(),
    FieldBuilder(name="currentTotalPoints", type=GraphQLTypes.nonNull(GraphQLInt.type)).build(),
    FieldBuilder(name="customerPickVotesRemaining", type=GraphQLInt.type).build(),
    FieldBuilder(name="nextPointExpirationEvent", type=UserRewardExpirationEvent.type).selections(__nextPointExpirationEvent).build(),
    FieldBuilder(name="rewardsProducts", type=GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(UserRewardProduct.type)))).selections(__rewardsProducts).build(),
    FieldBuilder(name="allTiers", type=GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(RewardTier.type)))).selections(__allTiers).build(),
    FieldBuilder(name="earnRewardsV2", type=GraphQLTypes.list(GraphQLTypes.nonNull(EarnRewardsTypeStatus.type))).selections(__earnRewardsV2).build(),
    FieldBuilder(name="comprehensivePerks", type=GraphQLTypes.list(GraphQLTypes.nonNull(RewardPerk.type))).selections(__comprehensivePerks).build()
  )

  private val __rewards: List<Selection2> = listOf(
    FieldBuilder(name="rewardSummary", type=UserRewardSummary.type).selections(__rewardSummary).build()
  )

  /**
   * Root of the query. Only rewards is requested at the top level.
   */
  val __root: List<Selection2> = listOf(
    FieldBuilder(name="rewards", type=GraphQLTypes.nonNull(RewardQueries.type)).selections(__rewards).build()
  )
}
