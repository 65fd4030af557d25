/*
 * Fetches an order together with its feedback status and questions for one feedback type and
 * version, and decodes the answer. Variables go out through
 * RetrieveOrderForFeedback_VariablesAdapter, the query text comes from OPERATION_DOCUMENT, and the
 * response adapter fills Data. In Data, public.order holds the order's __typename plus the
 * FeedbackOrder fragment. The document carries the query and all three fragments it reaches
 * (FeedbackOrder, FeedbackQuestionItem and FeedbackPossibleResponse), so the sent text names every
 * fragment it spreads.
 */
package com.pos

import com.pos.adapter.RetrieveOrderForFeedback_ResponseAdapter
import com.pos.adapter.RetrieveOrderForFeedback_VariablesAdapter
import com.pos.fragment.FeedbackOrder
import com.pos.selections.RetrieveOrderForFeedbackSelections
import com.pos.type.OrderFeedbackType
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query as QueryOperation

/**
 * orderId is bound to the order field's orderOrReceiptId argument, while feedbackType and
 * feedbackVersion are used only inside the FeedbackOrder fragment, where each goes to both
 * feedbackStatusV2 and feedbackQuestionsV2.
 */
data class RetrieveOrderForFeedback(
    val orderId: String,
    val feedbackType: OrderFeedbackType,
    val feedbackVersion: Int
) : QueryOperation<RetrieveOrderForFeedback.Data> {
    override fun adapter(): JsonAdapter<Data> =
        RetrieveOrderForFeedback_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) = RetrieveOrderForFeedback_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Query.type
    )
            .selections(RetrieveOrderForFeedbackSelections.__root)
            .build()

    /**
     * public and order are both nullable, so a missing order surfaces as data.public?.order being
     * null rather than as an error from this class.
     */
    data class Data(val public: Public?) : com.apollographql.apollo3.api.Query.Data

    data class Public(val order: Order?)

    /**
     * __typename is read because the document selects it next to ...FeedbackOrder; feedbackOrder
     * is non-null, so any order that is present carries the fragment's fields.
     */
    data class Order(
        val __typename: String,
        val feedbackOrder: FeedbackOrder
    )

    companion object {
        const val OPERATION_ID: String =
            "8d0fffe7322bec1fc4cd2eb90db37db1b53baa233566cadd7b1ac5bf19a4776a"
        const val OPERATION_NAME: String = "RetrieveOrderForFeedback"

        /**
         * The pieces are joined with + and spaces; the doubled spaces before each fragment do not
         * matter since GraphQL ignores extra whitespace. includeDynamicData is fixed to true in
         * the text, so callers cannot change it through variables.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query RetrieveOrderForFeedback(" +
                "${'$'}orderId: ID!, " +
                "${'$'}feedbackType: OrderFeedbackType!, " +
                "${'$'}feedbackVersion: Int!" +
                ") { public { order(orderOrReceiptId: ${'$'}orderId) { __typename ...FeedbackOrder } } } " +
                " fragment FeedbackPossibleResponse on FeedbackQuestionResponse { emoji text imageUrl intValue stringValue booleanValue } " +
                " fragment FeedbackQuestionItem on OrderFeedbackQuestion { crumbValue questionId specialType text type moreDetailTrigger moreDetailPrompt { headerText options } moreDetailQuestionIds surveyType skippable randomizeResponseOrder possibleResponses { __typename ...FeedbackPossibleResponse } additionalPossibleResponses { __typename ...FeedbackPossibleResponse } exclusiveTiming } " +
                " fragment FeedbackOrder on Order { orderId receiptId feedbackStatusV2(feedbackType: ${'$'}feedbackType, feedbackVersion: ${'$'}feedbackVersion) feedbackQuestionsV2(feedbackType: ${'$'}feedbackType, feedbackVersion: ${'$'}feedbackVersion, includeDynamicData: true) { hasQuestions crumbRewardValue requiredQuestions { __typename ...FeedbackQuestionItem } moreDetailQuestions { __typename ...FeedbackQuestionItem } } }"
    }
}
