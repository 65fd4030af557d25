/*
 * Runs a GraphQL query with no variables that reads the current reward tier at
 * rewards.rewardSummary.currentTier. Its nested data classes follow that nesting level by level.
 * The Apollo runtime sends document(), id() and name(), uses rootField() to describe the selection
 * shape, and uses adapter() to parse the JSON response into Data. rewardSummary is nullable, so
 * callers must handle a response without a summary before they reach the tier.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.CurrentRewardTierQuery_ResponseAdapter
import com.customer.fragment.RewardTier
import com.customer.selections.CurrentRewardTierQuerySelections
import com.customer.type.Query

class CurrentRewardTierQuery : com.apollographql.apollo3.api.Query<CurrentRewardTierQuery.Data> {
  /**
   * Keeps __typename beside the RewardTier fragment object because the document selects both at
   * this level.
   */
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
  ) : com.apollographql.apollo3.api.Query.Data

  override fun adapter(): Adapter<Data> = CurrentRewardTierQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(CurrentRewardTierQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) { }

  /**
   * With no variables, every instance sends the same request, so any two instances are equal;
   * hashCode uses the class so it stays consistent with this.
   */
  override fun equals(other: Any?): Boolean = (other is CurrentRewardTierQuery)

  override fun hashCode(): Int = CurrentRewardTierQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "c5a226b505362498003809694d922d8fda1715e5640fb8028697ed4ec2c08d39"

    // Both fragments sit in the document because RewardTier spreads RewardPerk, and the server
    // needs every fragment it references.
    val OPERATION_DOCUMENT: String
      get() = "query CurrentRewardTierQuery { rewards { rewardSummary { currentTier { __typename ...RewardTier } } } }  fragment RewardPerk on RewardPerk { rewardTierId autoAppliedDiscountId freeUpgradeId rewardPerkId type description name }  fragment RewardTier on RewardTier { rewardTierId customerPicksVotingLimit name pointsPerDollarSpent backgroundColor badgeImageUrl minimumPointsRequired rewardPerks(filtered: false) { __typename ...RewardPerk } }"

    const val OPERATION_NAME: String = "CurrentRewardTierQuery"
  }
}
