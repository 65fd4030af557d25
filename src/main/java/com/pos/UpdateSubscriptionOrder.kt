/*
 * Defines a GraphQL mutation that updates one product's order in a subscription for an event date
 * and reads back the resulting order id. The constructor values are the operation's variables,
 * which serializeVariables passes to the variables adapter. adapter() parses the reply into the
 * nested Data, Customer, Subscriptions and UpdateSubscriptionOrder_2 classes. Every level is
 * nullable, so callers must check each one before reaching orderId.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.UpdateSubscriptionOrder_ResponseAdapter
import com.pos.adapter.UpdateSubscriptionOrder_VariablesAdapter
import com.pos.selections.UpdateSubscriptionOrderSelections
import com.pos.type.OrderItemModifierOptionInput

/**
 * flavorSelections defaults to Optional.Absent, meaning not supplied, which differs from
 * Optional.Present(null).
 */
data class UpdateSubscriptionOrder(
  val subscriptionId: String,
  val productId: String,
  val productIndex: Int,
  val flavorSelections: Optional<List<OrderItemModifierOptionInput>?> = Optional.Absent,
  val eventDate: String
) : Mutation<UpdateSubscriptionOrder.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateSubscriptionOrder_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateSubscriptionOrder_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Mutation type, carrying this
   * operation's selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pos.type.Mutation.type
  ).selections(UpdateSubscriptionOrderSelections.__root).build()

  data class Data(
    val customer: Customer?
  ) : Mutation.Data

  data class Customer(
    val subscriptions: Subscriptions?
  )

  data class Subscriptions(
    val updateSubscriptionOrder: UpdateSubscriptionOrder_2?
  )

  /**
   * Holds the id of the order returned by the mutation.
   */
  data class UpdateSubscriptionOrder_2(
    val orderId: String
  ) {
    // Printed under the GraphQL field's name
    override fun toString(): String = "UpdateSubscriptionOrder(orderId=$orderId)"
  }

  companion object{
    const val OPERATION_ID: String = "66de32d5ee3372424307d451b3755c35a2a7aeaeecd88dcf3223e55f5abbd659"

    /**
     * The ${'$'} sequences put literal dollar signs into the document, so Kotlin does not read
     * $subscriptionId and the rest as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateSubscriptionOrder(${'$'}subscriptionId: ID!, ${'$'}productId: ID!, ${'$'}productIndex: Int!, ${'$'}flavorSelections: [OrderItemModifierOptionInput], ${'$'}eventDate: String!) { customer { subscriptions { updateSubscriptionOrder(subscriptionId: ${'$'}subscriptionId, productId: ${'$'}productId, productIndex: ${'$'}productIndex, flavorSelections: ${'$'}flavorSelections, eventDate: ${'$'}eventDate) { orderId } } } }"

    const val OPERATION_NAME: String = "UpdateSubscriptionOrder"
  }
}
