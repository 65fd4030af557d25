/*
 * Defines a GraphQL mutation that sends one string code and reads back a list of reward statuses
 * under the rewards field. The runtime calls serializeVariables to write code as the $code
 * variable and sends document() or id(). It then parses the reply through adapter() into Data,
 * then Rewards, then each ValidateEmailAndEarnReward. rootField gives the runtime the same
 * selection tree, rooted at the Mutation type.
 */
package com.customer

import com.customer.adapter.ValidateEmailAndEarnRewards_ResponseAdapter
import com.customer.adapter.ValidateEmailAndEarnRewards_VariablesAdapter
import com.customer.fragment.TalsabexRewardStatus
import com.customer.selections.ValidateEmailAndEarnRewardsSelections
import com.customer.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("unused", "UnusedEquals")
data class ValidateEmailAndEarnRewards (
  val code: String
) : com.apollographql.apollo3.api.Mutation<ValidateEmailAndEarnRewards.Data> {
  public companion object {
    /**
     * The ${'$'} form emits a literal dollar sign, so $code reaches the server as a GraphQL
     * variable rather than being read as a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ValidateEmailAndEarnRewards(${'$'}code: String!) { rewards { validateEmailAndEarnRewards(code: ${'$'}code) { __typename ...TalsabexRewardStatus } } }  fragment TalsabexRewardStatus on EarnRewardsTypeStatus { amount earned type orderId expires }"

    public const val OPERATION_ID: String =
        "ffef574b462d719a7e5ecca7205afd73c3f7ad2a7ddb3cd766b9b98fc7b6138e"

    public const val OPERATION_NAME: String = "ValidateEmailAndEarnRewards"
  }

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the fixed OPERATION_ID string unchanged.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The flag from the adapter context is passed along unchanged, together with this instance,
    // whose code property supplies the variable.
    ValidateEmailAndEarnRewards_VariablesAdapter.serializeVariables(
        writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = ValidateEmailAndEarnRewards_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type
      ).selections(ValidateEmailAndEarnRewardsSelections.__root).build()


  public data class Data(
    public val rewards: Rewards
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * A null list and an empty list are kept distinct here, so callers should check for null before
   * iterating.
   */
  public data class Rewards(
    public val validateEmailAndEarnRewards: List<ValidateEmailAndEarnReward>?
  )

  /**
   * The fragment's fields arrive grouped under talsabexRewardStatus, and __typename is requested
   * next to the fragment spread.
   */
  public data class ValidateEmailAndEarnReward(
    public val __typename: String,
    public val talsabexRewardStatus: TalsabexRewardStatus
  )
}
