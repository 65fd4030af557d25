/*
 * Defines a GraphQL query that asks for the customer's ephemeralKey for a given apiVersion and
 * stripeRegion, both required strings. The runtime writes the two variables with
 * serializeVariables and sends the document or its id and name. It then decodes the reply through
 * the Data adapter into Data and Customer.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.EphemeralKey_ResponseAdapter
import com.pos.adapter.EphemeralKey_VariablesAdapter
import com.pos.selections.EphemeralKeySelections
import com.pos.type.Query

/**
 * Query for the customer's ephemeral key for the given API version and Stripe region
 *
 */
data class EphemeralKey(
    val apiVersion: String,
    val stripeRegion: String,
) : com.apollographql.apollo3.api.Query<EphemeralKey.Data> {
    companion object {
        const val OPERATION_ID: String = "326635a88ae0a3c81403d4488c9cb16aed1369db0d5da8b6bba961b323d4c03f"
        const val OPERATION_NAME: String = "EphemeralKey"
        /**
         * Both variables are declared String!, matching the non-null constructor parameters; the
         * query selects a single scalar, so it needs no fragment.
         */
        val OPERATION_DOCUMENT: String
            get() = "query EphemeralKey(${'$'}apiVersion: String!, ${'$'}stripeRegion: String!) { customer { ephemeralKey(apiVersion: ${'$'}apiVersion, stripeRegion: ${'$'}stripeRegion) } }"
    }

    override fun adapter(): Adapter<Data> = EphemeralKey_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
            .selections(EphemeralKeySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        EphemeralKey_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    data class Data(
        val customer: EphemeralKey.Customer?,
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * Both customer and ephemeralKey may be null, so callers must check each before using the key.
     */
    data class Customer(
        val ephemeralKey: String?,
    )
}
