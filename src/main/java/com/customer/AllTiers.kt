/*
 * Defines a GraphQL query with no variables that fetches every reward tier through the RewardTier
 * fragment, which nests RewardPerk for each tier's perks. The Apollo runtime sends document() or
 * id(), and adapter() parses the reply into Data, whose rewards field is non-null. rootField()
 * binds the Query type to the AllTiersSelections tree used for normalized results.
 */
package com.customer

import com.customer.adapter.AllTiers_ResponseAdapter
import com.customer.fragment.RewardTier
import com.customer.selections.AllTiersSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class AllTiers : com.apollographql.apollo3.api.Query<AllTiers.Data> {
  
  override fun adapter(): Adapter<Data> = AllTiers_ResponseAdapter.Data.obj()
  
  override fun document(): String = OPERATION_DOCUMENT
  
  /**
   * Instances compare equal whenever the classes match, since no variables distinguish them, which
   * agrees with the class-based hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if(other == null) return false
    return other.javaClass == AllTiers::class.java
  }
  
  override fun hashCode(): Int = AllTiers::class.hashCode()
  
  override fun id(): String = OPERATION_ID
  
  override fun name(): String = OPERATION_NAME
  
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(AllTiersSelections.__root).build()
  
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }
  
  data class Data(
    val rewards: Rewards,
  ) : com.apollographql.apollo3.api.Query.Data
  
  data class Rewards(
    val allTiers: List<AllTier>,
  )
  
  /**
   * __typename holds the concrete GraphQL type name, and rewardTier holds the fragment fields read
   * from the same JSON object.
   */
  data class AllTier(
    val __typename: String,
    val rewardTier: RewardTier,
  )
  
  companion object {
    const val OPERATION_ID: String =
        "a1cf529f77cbd9b4d2f5ac0d2ee1ff82f50d972b1ff5a6a899fdaf1ba57c1ac1"
    
    /**
     * Both fragment definitions follow the query, including RewardPerk, which is used only inside
     * RewardTier, and the perks are requested with filtered set to false.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query AllTiers { rewards { allTiers { __typename ...RewardTier } } }  fragment RewardPerk on RewardPerk { rewardTierId autoAppliedDiscountId freeUpgradeId rewardPerkId type description name }  fragment RewardTier on RewardTier { rewardTierId customerPicksVotingLimit name pointsPerDollarSpent backgroundColor badgeImageUrl minimumPointsRequired rewardPerks(filtered: false) { __typename ...RewardPerk } }"
    
    const val OPERATION_NAME: String = "AllTiers"
  }
}
