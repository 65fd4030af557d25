/*
 * Models a GraphQL mutation that cancels one subscription, given its id, under
 * customer.subscriptions. The generated variables adapter writes subscriptionId as the ID!
 * variable, and the response adapter fills the nested Data classes. Those classes mirror the
 * selection set level by level.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CancelSubscription_ResponseAdapter
import com.pos.adapter.CancelSubscription_VariablesAdapter
import com.pos.selections.CancelSubscriptionSelections
import com.pos.type.Mutation

data class CancelSubscription(
  val subscriptionId: String
) : com.apollographql.apollo3.api.Mutation<CancelSubscription.Data> {
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * The result sits two levels below customer, so a read is
   * data.customer?.subscriptions?.cancelSubscription?.orderSubscriptionId, and any step may yield
   * null.
   */
  data class Customer(
    val subscriptions: Subscriptions?
  )

  data class Subscriptions(
    val cancelSubscription: CancelSubscriptionResult?
  )

  data class CancelSubscriptionResult(
    val orderSubscriptionId: String?
  ) {
    // Printed under the name of the response field it holds.
    override fun toString(): String =
        "CancelSubscription(orderSubscriptionId=$orderSubscriptionId)"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds a new root field on each call, typed as Mutation and carrying the generated selections
   * that the response adapter walks.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Mutation.type).selections(CancelSubscriptionSelections.__root).build()

  override fun adapter(): Adapter<Data> =
      CancelSubscription_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the generated adapter, which reads subscriptionId from it, together
    // with the context flag for default Boolean values.
    CancelSubscription_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  companion object {
    const val OPERATION_ID: String = "42a0f83d09b996147ecfcd139abe7a8c77aaf9297163ad8a6783726c3a54cf8f"

    const val OPERATION_NAME: String = "CancelSubscription"

    /**
     * Recomputed on every access; the escaped dollar signs keep the GraphQL variable references
     * out of Kotlin templating.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CancelSubscription(\$subscriptionId: ID!) { customer { subscriptions { cancelSubscription(subscriptionId: \$subscriptionId) { orderSubscriptionId } } } }"
  }
}
