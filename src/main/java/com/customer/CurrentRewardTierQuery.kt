package com.customer

import R4.P_2
import R4.S_2
import R4.k_2
import R4.t_2
import R4.v_2
import R4.w_2

import V4.g_2

import com.customer.adapter.CurrentRewardTierQuery_ResponseAdapter
import com.customer.fragment.RewardTier
import com.customer.selections.CurrentRewardTierQuerySelections
import com.customer.type.Query

class CurrentRewardTierQuery : S_2 {
  data class CurrentTier(
    val __typename: String,
    val rewardTier: RewardTier,
  )

  data class RewardSummary(
    val currentTier: CurrentTier,
  )

  data class Rewards(
    val rewardSummary: RewardSummary?,
  )

  data class Data(
    val rewards: Rewards,
  ) : P_2.a_2

  override fun adapter(): t_2<Data> = v_2.d(CurrentRewardTierQuery_ResponseAdapter.Data)

  override fun rootField(): k_2 = k_2.a_2("data", Query.type).d(CurrentRewardTierQuerySelections.__root).c()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) { }

  /**
   * With no variables, every instance is the same request, so equality depends only on type and
   * hashCode matches that rule.
   */
  override fun equals(other: Any?): Boolean = (other is CurrentRewardTierQuery)

  override fun hashCode(): Int = CurrentRewardTierQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "c5a226b505362498003809694d922d8fda1715e5640fb8028697ed4ec2c08d39"

    // RewardTier spreads RewardPerk, so both fragment definitions must stay in this text for the
    // document to be valid GraphQL.
    val OPERATION_DOCUMENT: String
      get() = "query CurrentRewardTierQuery { rewards { rewardSummary { currentTier { __typename ...RewardTier } } } }  fragment RewardPerk on RewardPerk { rewardTierId autoAppliedDiscountId freeUpgradeId rewardPerkId type description name }  fragment RewardTier on RewardTier { rewardTierId customerPicksVotingLimit name pointsPerDollarSpent backgroundColor badgeImageUrl minimumPointsRequired rewardPerks(filtered: false) { __typename ...RewardPerk } }"

    const val OPERATION_NAME: String = "CurrentRewardTierQuery"
  }
}
