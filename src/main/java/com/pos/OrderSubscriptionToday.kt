/*
 * Sends a GraphQL mutation asking the server to process a customer's subscription immediately,
 * optionally with a fulfillment date and item list, and reads back a status. An Apollo client
 * builds the request from document, name and id, and writes this instance's fields as variables
 * through serializeVariables. It then parses the reply into Data with the response adapter, and
 * rootField supplies the selection tree for the root field.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.OrderSubscriptionToday_ResponseAdapter
import com.pos.adapter.OrderSubscriptionToday_VariablesAdapter
import com.pos.selections.OrderSubscriptionTodaySelections
import com.pos.type.OrderItemInput
import com.pos.type.ProcessSubscriptionImmediatelyStatus

data class OrderSubscriptionToday(
    val subscriptionId: String,
    val requestedFulfillmentDate: Optional<String?> = Optional.Absent,
    val itemInput: Optional<List<OrderItemInput>> = Optional.Absent,
) : Mutation<OrderSubscriptionToday.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        OrderSubscriptionToday_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = OrderSubscriptionToday_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.pos.type.Mutation.type)
            .selections(OrderSubscriptionTodaySelections.__root)
            .build()

    data class Customer(
        val subscriptions: Subscriptions?,
    )

    data class Data(
        val customer: Customer?,
    ) : Mutation.Data

    /**
     * Status is the only non-null value in the response; each enclosing object may come back null.
     */
    data class ProcessSubscriptionImmediately(
        val status: ProcessSubscriptionImmediatelyStatus,
    )

    data class Subscriptions(
        val processSubscriptionImmediately: ProcessSubscriptionImmediately?,
    )

    companion object {
        const val OPERATION_ID: String = "da28bd992a79684dc5e7a82a838e3d9cb6dccdf6ba577fc7a2c527969fc9ea59"

        const val OPERATION_NAME: String = "OrderSubscriptionToday"

        /**
         * Each ${'$'} writes a literal dollar sign, since a bare $ would start a Kotlin string
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation OrderSubscriptionToday(${'$'}subscriptionId: ID!, ${'$'}requestedFulfillmentDate: String, ${'$'}itemInput: [OrderItemInput]) { customer { subscriptions { processSubscriptionImmediately(subscriptionId: ${'$'}subscriptionId, requestedFulfillmentDate: ${'$'}requestedFulfillmentDate, orderItemsWithModifiers: ${'$'}itemInput) { status } } } }"
    }
}
