/*
 * Defines a GraphQL mutation that submits an order feedback survey and describes the shape of its
 * reply. An instance carries the survey input, which serializeVariables writes as JSON variables.
 * The request carries the document or its id, and adapter() decodes the reply into Data, Customer
 * and the nested SubmitOrderFeedback result. rootField exposes the same selection tree for code
 * that walks the response field by field.
 */
package com.pos

import com.pos.adapter.SubmitOrderFeedback_ResponseAdapter
import com.pos.adapter.SubmitOrderFeedback_VariablesAdapter
import com.pos.selections.SubmitOrderFeedbackSelections
import com.pos.type.Mutation
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackSurveyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SubmitOrderFeedback(
    val input: OrderFeedbackSurveyInput,
) : com.apollographql.apollo3.api.Mutation<SubmitOrderFeedback.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Hands the input variable to the variables adapter, along with the context's flag for
        // whether Boolean variables that have defaults are written.
        SubmitOrderFeedback_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    override fun adapter(): Adapter<Data> = SubmitOrderFeedback_ResponseAdapter.Data.obj()

    /**
     * The root field is named data and typed as Mutation, so the selection tree hangs off the top
     * level of the reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", Mutation.type
    )
        .selections(SubmitOrderFeedbackSelections.__root)
        .build()

    data class Customer(
        val submitOrderFeedback: SubmitOrderFeedback?,
    )

    data class Data(
        val customer: Customer?,
    ) : com.apollographql.apollo3.api.Mutation.Data

    /**
     * Only surveyComplete is nullable here; orderId and feedbackStatus are declared non-null in
     * the decoded result.
     */
    data class SubmitOrderFeedback(
        val orderId: String,
        val feedbackStatus: OrderFeedbackStatus,
        val surveyComplete: Boolean?,
    )

    companion object {
        const val OPERATION_ID: String = "68da957e77bfef92030bdae584ba23df9452ad72cd2647ffbf1d7ad109f7268f"

        const val OPERATION_NAME: String = "SubmitOrderFeedback"

        val OPERATION_DOCUMENT: String
            get() = "mutation SubmitOrderFeedback(${'$'}input: OrderFeedbackSurveyInput!) { customer { submitOrderFeedback(input: ${'$'}input) { orderId feedbackStatus surveyComplete } } }"
    }
}
