/*
 * Sends the resumeSubscription mutation for one subscription ID and event ID and decodes the
 * reply. The client takes the query text, name and ID from the companion constants. It writes the
 * two variables through ResumeSubscription_VariablesAdapter and reads the response through the
 * Data adapter. That response fills the nested Data, Customer, Subscriptions and
 * ResumeSubscriptionPayload classes, which mirror the selection
 * customer.subscriptions.resumeSubscription.orderSubscriptionId one level per field.
 */
package com.pos

import com.pos.adapter.ResumeSubscription_ResponseAdapter
import com.pos.adapter.ResumeSubscription_VariablesAdapter
import com.pos.selections.ResumeSubscriptionSelections
import com.pos.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation as MutationOperation

data class ResumeSubscription(
    val subscriptionId: String,
    val eventId: String
) : MutationOperation<ResumeSubscription.Data> {
    /**
     * obj() wraps the Data adapter so it reads a JSON object into Data; because every nested field
     * is nullable, callers have to check each level, as in
     * data.customer?.subscriptions?.resumeSubscription?.orderSubscriptionId.
     */
    override fun adapter(): Adapter<Data> = ResumeSubscription_ResponseAdapter.Data.obj()

    /**
     * Both properties fill the non-null ID! variables; the last argument passes on the adapter
     * context's setting for default boolean values, though the document declares no boolean
     * variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) = ResumeSubscription_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Mutation.type
    )
            .selections(ResumeSubscriptionSelections.__root)
            .build()

    data class Data(
        val customer: Customer?
    ) : com.apollographql.apollo3.api.Mutation.Data

    data class Customer(
        val subscriptions: Subscriptions?
    )

    data class Subscriptions(
        val resumeSubscription: ResumeSubscriptionPayload?
    )

    data class ResumeSubscriptionPayload(
        val orderSubscriptionId: String?
    ) {
        // Printed under the GraphQL field's type name
        override fun toString(): String = "ResumeSubscription(orderSubscriptionId=$orderSubscriptionId)"
    }

    companion object {
        const val OPERATION_ID: String =
            "180d7a176c1d25b30e62579536c59f560c7a020a5cbbc22b2492830436eefd7c"
        const val OPERATION_NAME: String = "ResumeSubscription"
        /**
         * ${'$'} puts a literal dollar sign into the text, so the variables read $subscriptionId
         * and $eventId instead of being taken as Kotlin string templates.
         */
        val OPERATION_DOCUMENT: String
            get() =
            "mutation ResumeSubscription(${'$'}subscriptionId: ID!, ${'$'}eventId: ID!) { customer { subscriptions { resumeSubscription(subscriptionId: ${'$'}subscriptionId, eventId: ${'$'}eventId) { orderSubscriptionId } } } }"
    }
}
