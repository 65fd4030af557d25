/*
 * Defines a GraphQL query that fetches shipping rates for one order, for use with the Apollo
 * Kotlin runtime. The runtime calls serializeVariables to write orderId, sends the document text,
 * and then parses the response through adapter() into the Data, Public, ShippoShippingRate and
 * Servicelevel classes. The classes mirror the query's selection set field for field.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.ShippoShippingRates_ResponseAdapter
import com.pos.adapter.ShippoShippingRates_VariablesAdapter
import com.pos.selections.ShippoShippingRatesSelections
import com.pos.type.Query

data class ShippoShippingRates(
    val orderId: String,
) : com.apollographql.apollo3.api.Query<ShippoShippingRates.Data> {

    data class Data(
        val public: Public?,
    ): com.apollographql.apollo3.api.Query.Data

    /**
     * Both the list and the field itself may be null, so callers must handle a missing result;
     * reading the field triggers a deprecation warning.
     */
    data class Public(
        @Deprecated("No longer supported")
        val shippoShippingRates: List<ShippoShippingRate>?,
    )

    /**
     * Property names keep the snake_case keys of the query document, and amount is kept as a
     * String rather than a number.
     */
    data class ShippoShippingRate(
        val object_id: String?,
        val provider: String?,
        val amount: String?,
        val currency: String?,
        val estimated_days: Int?,
        val servicelevel: Servicelevel?,
        val provider_image_75: String?,
        val provider_image_200: String?,
        val arrives_by: String?,
    )

    data class Servicelevel(
        val name: String?,
        val terms: String?,
        val token: String?,
    )

    override fun adapter(): Adapter<Data> = ShippoShippingRates_ResponseAdapter.Data.obj()

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun rootField() = CompiledField.Builder("data", com.pos.type.Query.type)
        .selections(selections = ShippoShippingRatesSelections.__root)
        .build()

    /**
     * The adapter context's flag decides how Boolean variables that have defaults are written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) = ShippoShippingRates_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

    companion object {
        const val OPERATION_ID: String = "09901fdaa6f9fb5e31fc1a64bdecd6315d9ad77fc208d4fdbf2fa4b39a16d667"

        // ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
        // template.
        val OPERATION_DOCUMENT: String
            get() = "query ShippoShippingRates(${'$'}orderId: ID!) { public { shippoShippingRates(orderId: ${'$'}orderId) { object_id provider amount currency estimated_days servicelevel { name terms token } provider_image_75 provider_image_200 arrives_by } } }"

        const val OPERATION_NAME: String = "ShippoShippingRates"
    }
}
