/*
 * Defines an Apollo GraphQL query that fetches the signed-in user's rewards summary, with an
 * optional pickup date. Apollo gets the operation's id, document text and name from the companion
 * constants. It writes the pickupDate variable through the variables adapter and parses responses
 * into the nested Data classes through the response adapter. The nested classes mirror the
 * selection set, and each one that carries __typename wraps a shared fragment type.
 */
package com.customer

import com.apollographql.apollo3.api.Optional
import com.customer.adapter.RewardsSummaryQuery_ResponseAdapter
import com.customer.adapter.RewardsSummaryQuery_VariablesAdapter
import com.customer.fragment.TalsabexRewardStatus
import com.customer.fragment.RewardPerk
import com.customer.fragment.RewardProduct
import com.customer.fragment.RewardTier
import com.customer.selections.RewardsSummaryQuerySelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * pickupDate defaults to Optional.Absent, which leaves the variable out, unlike
 * Optional.Present(null), which sends an explicit null. The document uses it only as the
 * dynamicImage argument inside the RewardProduct fragment.
 */
data class RewardsSummaryQuery(val pickupDate: Optional<String?> = Optional.Absent) :
    com.apollographql.apollo3.api.Query<RewardsSummaryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The final flag comes from the caller's adapter context, so the way default boolean values
    // are written is configured outside this class.
    RewardsSummaryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> =
      RewardsSummaryQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field on the Query type from the generated selections, so this tree
   * must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Query.type).selections(RewardsSummaryQuerySelections.__root).build()

  data class Data(
    val rewards: Rewards,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * rewardSummary is nullable, so callers must handle a missing summary even when rewards itself
   * is present.
   */
  data class Rewards(
    val rewardSummary: RewardSummary?,
  )

  data class RewardSummary(
    val userFullName: String,
    val userId: String,
    val currentTier: CurrentTier,
    val currentCumulativePoints: Int,
    val currentTotalPoints: Int,
    val customerPickVotesRemaining: Int?,
    val nextPointExpirationEvent: NextPointExpirationEvent?,
    val rewardsProducts: List<RewardsProduct>,
    val allTiers: List<AllTier>,
    val earnRewardsV2: List<EarnRewardsV2>?,
    val comprehensivePerks: List<ComprehensivePerk>?,
  )

  /**
   * Each wrapper with __typename pairs the concrete type name with fragment data parsed from the
   * same object.
   */
  data class CurrentTier(
    val __typename: String,
    val rewardTier: RewardTier,
  )

  data class NextPointExpirationEvent(
    val expiresAt: String,
    val points: Int,
  )

  data class RewardsProduct(
    val canRedeem: Boolean,
    val product: Product,
  )

  data class Product(
    val __typename: String,
    val rewardProduct: RewardProduct,
  )

  data class AllTier(
    val __typename: String,
    val rewardTier: RewardTier,
  )

  data class EarnRewardsV2(
    val __typename: String,
    val talsabexRewardStatus: TalsabexRewardStatus,
  )

  data class ComprehensivePerk(
    val __typename: String,
    val rewardPerk: RewardPerk,
  )

  companion object {
    /**
     * Returned by id() and must be kept in step with OPERATION_DOCUMENT, because it is what
     * identifies this exact document text.
     */
    const val OPERATION_ID: String =
        "d5cfe0cec495fedf4cc24a96b785125313f148f772840f75dc55dc62c7a63797"

    /**
     * ${'$'} yields a literal dollar sign so that $pickupDate stays a GraphQL variable and is not
     * read as a Kotlin string template. The fragments follow the operation text, and rewardPerks
     * always requests filtered: false.
     */
    val OPERATION_DOCUMENT: String =
        "query RewardsSummaryQuery(${'$'}pickupDate: String) { rewards { rewardSummary { userFullName userId currentTier { __typename ...RewardTier } currentCumulativePoints currentTotalPoints customerPickVotesRemaining nextPointExpirationEvent { expiresAt points } rewardsProducts { canRedeem product { __typename ...RewardProduct } } allTiers { __typename ...RewardTier } earnRewardsV2 { __typename ...TalsabexRewardStatus } comprehensivePerks { __typename ...RewardPerk } } } }  fragment RewardPerk on RewardPerk { rewardTierId autoAppliedDiscountId freeUpgradeId rewardPerkId type description name }  fragment RewardTier on RewardTier { rewardTierId customerPicksVotingLimit name pointsPerDollarSpent backgroundColor badgeImageUrl minimumPointsRequired rewardPerks(filtered: false) { __typename ...RewardPerk } }  fragment RewardProduct on RewardProduct { productId rewardProductId pointCost product { productId name image description dynamicImage(pickupDate: ${'$'}pickupDate) } }  fragment TalsabexRewardStatus on EarnRewardsTypeStatus { amount earned type orderId expires }"

    const val OPERATION_NAME: String = "RewardsSummaryQuery"
  }
}
