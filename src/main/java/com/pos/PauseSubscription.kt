/*
 * Defines a GraphQL mutation that pauses a subscription for a set number of events and maps the
 * reply into nested Kotlin types. An instance carries both variables. serializeVariables writes
 * them, adapter() parses the response into Data, and rootField() gives the selection tree for
 * OPERATION_DOCUMENT. The companion constants back document(), id() and name().
 */
package com.pos

import com.pos.adapter.PauseSubscription_ResponseAdapter
import com.pos.adapter.PauseSubscription_VariablesAdapter
import com.pos.selections.PauseSubscriptionSelections
import com.pos.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PauseSubscription(
  val subscriptionId: String,
  val eventsToPause: Int
) : com.apollographql.apollo3.api.Mutation<PauseSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // Hands the work to the generated variables adapter and passes the context's
    // serializeVariablesWithDefaultBooleanValues flag through unchanged.
    PauseSubscription_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = PauseSubscription_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as Mutation, so its selections mirror the top level
   * of the response that adapter() reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(PauseSubscriptionSelections.__root)
      .build()

  /**
   * Every level from customer down to orderSubscriptionId is nullable, so callers must check each
   * one before reading the paused id.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Customer(
    val subscriptions: Subscriptions?
  )

  data class Subscriptions(
    val pauseSubscription: PauseSubscriptionResult?
  )

  data class PauseSubscriptionResult(
    val orderSubscriptionId: String?
  ) {
    // Reports the GraphQL field name rather than the class name
    override fun toString(): String = "PauseSubscription(orderSubscriptionId=$orderSubscriptionId)"
  }

  companion object {
    const val OPERATION_ID: kotlin.String =
        "a01a5eb76e3c4190ccde2c0e04a7b2dc49753a8a0e51bd7f75cf1908a67c66e4"

    const val OPERATION_NAME: kotlin.String = "PauseSubscription"

    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers instead of
     * interpolating them. Both variables are declared non-null, which matches the non-null
     * constructor properties.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() = "mutation PauseSubscription(\$subscriptionId: ID!, \$eventsToPause: Int!) { customer { subscriptions { pauseSubscription(subscriptionId: \$subscriptionId, eventsToPause: \$eventsToPause) { orderSubscriptionId } } } }"}

}
