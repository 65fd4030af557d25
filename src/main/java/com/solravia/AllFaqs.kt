/*
 * Describes one GraphQL query that fetches FAQ entries under support.faqs, with an optional params
 * argument, for the Apollo runtime. The runtime takes the query text, name and id from the
 * companion constants. It writes the params variable through the variables adapter and parses the
 * reply through the response adapter into the nested Data, Support, Faqs and Result classes. Each
 * Result carries the fields of the TalsabexFAQ fragment.
 */
package com.solravia

import com.apollographql.apollo3.api.Optional
import com.solravia.adapter.AllFaqs_ResponseAdapter
import com.solravia.adapter.AllFaqs_VariablesAdapter
import com.solravia.fragment.TalsabexFAQ
import com.solravia.selections.AllFaqsSelections
import com.solravia.type.FaqQueryParameters
import com.solravia.type.Query

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query as BaseOperation
import com.apollographql.apollo3.api.Query as GraphQlOperation


/**
 * params defaults to Optional.Absent, which keeps an unset variable apart from one given a value.
 */
data class AllFaqs(val params: Optional<FaqQueryParameters> = Optional.Absent) : GraphQlOperation<AllFaqs.Data> {

    data class Data(val support: Support) : BaseOperation.Data

    data class Support(val faqs: Faqs)

    /**
     * Both the list and any entry in it may be null, matching the nullable list adapter used when
     * parsing.
     */
    data class Faqs(val result: List<Result?>?)

    data class Result(val __typename: String, val talsabexFAQ: TalsabexFAQ)

    override fun adapter(): Adapter<Data> = AllFaqs_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            Query.type
        )
            .selections(AllFaqsSelections.__root)
            .build()

    /**
     * The adapter context's serializeVariablesWithDefaultBooleanValues flag is passed straight
     * through to the variables adapter.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = AllFaqs_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

    companion object {
        const val OPERATION_ID: String = "08cb0ea6fab3202d9b9f56e3ce72f62e3bb7dfd28a15cbcc15d52780918865a9"

        val OPERATION_DOCUMENT: String
            get() = "query AllFaqs(\$params: FaqQueryParameters) { support { faqs(parameters: \$params) { result { __typename ...TalsabexFAQ } } } }  fragment TalsabexFAQ on Faq { faqId question answer category order }"

        const val OPERATION_NAME: String = "AllFaqs"
    }
}
