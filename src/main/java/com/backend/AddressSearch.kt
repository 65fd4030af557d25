package com.backend

import ck.FieldAnnotation
import com.backend.adapter.AddressSearch_ResponseAdapter
import com.backend.adapter.AddressSearch_VariablesAdapter
import com.backend.selections.AddressSearchSelections
import com.backend.type.Query
import s4.Adapter
import s4.CompiledField
import s4.CustomScalarAdapters
import s4.P_2
import s4.S_2
import s4.v_2
import w4.JsonWriter

/**
 * Equality and hashing depend on search alone, so two searches for the same text compare equal.
 */
data class AddressSearch(
    val search: String,
) : S_2<AddressSearch.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = v_2.d(AddressSearch_ResponseAdapter.Data, false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaultValues: Boolean,
    ) {
        AddressSearch_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
            withBooleanDefaultValues)
    }

    /**
     * The root is named data on the Query type, which is the top-level key of a GraphQL response.
     */
    fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Query.type).d(AddressSearchSelections.__root).c()

    data class Data(
        @property:FieldAnnotation
        val addressSearch: List<AddressSearchResult>?,
    ) : P_2.a_2

    data class AddressSearchResult(
        val id: String?,
        val placeId: String?,
        val formattedAddress: String?,
        val types: List<String>?,
    ) {
        // Printed under the response field's name.
        override fun toString(): String =
            "AddressSearch(id=" + id + ", placeId=" + placeId + ", formattedAddress=" + formattedAddress +
                ", types=" + types + ")"
    }

    companion object {
        /**
         * ${'$'} writes a literal dollar sign, so $search reaches the server as a GraphQL variable
         * and is not read as a Kotlin template. The variable is declared String!, which matches
         * the non-null search property.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AddressSearch(${'$'}search: String!) { addressSearch(search: ${'$'}search) { id placeId formattedAddress types } }"

        const val OPERATION_ID: String =
            "f519596301d4ca2ab9c6b5b714ecad404d340b37b03b28f9b4a65c6ce0d5fe16"

        const val OPERATION_NAME: String = "AddressSearch"
    }
}
