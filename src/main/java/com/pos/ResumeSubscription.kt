package com.pos

import com.pos.adapter.ResumeSubscription_ResponseAdapter
import com.pos.adapter.ResumeSubscription_VariablesAdapter
import com.pos.selections.ResumeSubscriptionSelections
import com.pos.type.Mutation
import s4.Field
import s4.JsonAdapter
import s4.CustomScalarAdapters
import s4.MutationOperation
import s4.Operation
import s4.ResponseAdapters
import w4.JsonWriter

data class ResumeSubscription(
    val subscriptionId: String,
    val eventId: String
) : MutationOperation<ResumeSubscription.Data> {
    override fun adapter(): JsonAdapter<Data> = ResponseAdapters.rootAdapter(ResumeSubscription_ResponseAdapter.Data)

    /**
     * Variables come from this instance's properties; the document declares both as ID!, matching
     * their non-null Kotlin types.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaultValues: Boolean
    ) = ResumeSubscription_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    fun rootField(): Field = Field.Builder(
        responseName = "data",
        type = Mutation.type
    )
            .selections(ResumeSubscriptionSelections.__root)
            .build()

    /**
     * Each level of this chain is nullable, so a caller reaches orderSubscriptionId only when
     * customer, subscriptions and the payload are all present.
     */
    data class Data(
        val customer: Customer?
    ) : Operation.Data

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
         * ${'$'} writes a literal dollar sign; a bare $subscriptionId would be read as a Kotlin
         * string template.
         */
        val OPERATION_DOCUMENT: String
            get() =
            "mutation ResumeSubscription(${'$'}subscriptionId: ID!, ${'$'}eventId: ID!) { customer { subscriptions { resumeSubscription(subscriptionId: ${'$'}subscriptionId, eventId: ${'$'}eventId) { orderSubscriptionId } } } }"
    }
}
