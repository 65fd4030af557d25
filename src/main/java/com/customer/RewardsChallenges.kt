/*
 * Describes a GraphQL query with no variables that fetches the reward prediction actions under the
 * rewards summary. Each action carries its id, dismissal state, reward value and type, text, and
 * an optional menu item. The companion object supplies the query text, name and id. adapter()
 * decodes the response into the nested Data classes, and rootField() anchors it at the Query root
 * type with the generated selections. Because the class has no state, equality is overridden so
 * that any two instances count as the same query.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.RewardsChallenges_ResponseAdapter
import com.customer.selections.RewardsChallengesSelections
import com.customer.type.Query

class RewardsChallenges : com.apollographql.apollo3.api.Query<RewardsChallenges.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  // The query has no variables to write.
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  override fun adapter(): Adapter<Data> = RewardsChallenges_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(RewardsChallengesSelections.__root)
      .build()

  /**
   * Equality depends only on the runtime class, because there are no fields to compare; hashCode
   * below returns one value for every instance to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == RewardsChallenges::class.java

  override fun hashCode(): Int = RewardsChallenges::class.hashCode()

  data class Data(
    val rewards: Rewards
  ) : com.apollographql.apollo3.api.Query.Data

  data class Rewards(
    val rewardSummary: RewardSummary?
  )

  /**
   * The list itself may be null as well as empty, so callers need to handle both cases before
   * iterating.
   */
  data class RewardSummary(
    val rewardPredictionActions: List<RewardPredictionAction>?
  )

  data class RewardPredictionAction(
    val __typename: String,
    val actionId: String,
    val isDismissed: Boolean?,
    val rewardValue: Double,
    val rewardType: String,
    val actionDescription: String,
    val actionName: String,
    val menuItem: MenuItem?
  )

  data class MenuItem(
    val aerialImage: String?,
    val name: String?,
    val description: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "db44532a7191e1794d0f98d90761457e3da279e22faba210591cebbfe39df7dc"

    val OPERATION_DOCUMENT: String
      get() =
        "query RewardsChallenges { rewards { rewardSummary { rewardPredictionActions { __typename actionId isDismissed rewardValue rewardType actionDescription actionName menuItem { aerialImage name description } } } } }"

    const val OPERATION_NAME: String = "RewardsChallenges"
  }
}
