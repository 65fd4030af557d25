/*
 * Describes one GraphQL query that looks up addresses from a search string, in the shape the
 * Apollo client API expects. The client sends the request using document(), name() and id(), and
 * calls serializeVariables to write the search value through the variables adapter. The reply is
 * decoded by adapter() into Data, which holds a nullable list with one AddressSearchResult per
 * match. Because this is a data class, two queries are equal when their search strings match.
 */
package com.backend

import com.backend.adapter.AddressSearch_ResponseAdapter
import com.backend.adapter.AddressSearch_VariablesAdapter
import com.backend.selections.AddressSearchSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AddressSearch(
    val search: String,
) : com.apollographql.apollo3.api.Query<AddressSearch.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = AddressSearch_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The variables adapter writes search as the $search variable, which the document declares
        // as a non-null String.
        AddressSearch_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
            false)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Query.type).selections(AddressSearchSelections.__root).build()

    /**
     * The list and every field in each entry are nullable, so callers must handle null. The schema
     * marks addressSearch as deprecated, so Kotlin code that reads it gets a deprecation warning.
     */
    data class Data(
        @property:Deprecated("Deprecated in the schema")
        val addressSearch: List<AddressSearchResult>?,
    ) : com.apollographql.apollo3.api.Query.Data

    data class AddressSearchResult(
        val id: String?,
        val placeId: String?,
        val formattedAddress: String?,
        val types: List<String?>?,
    ) {
        // Printed under the response field's name.
        override fun toString(): String =
            "AddressSearch(id=" + id + ", placeId=" + placeId + ", formattedAddress=" + formattedAddress +
                ", types=" + types + ")"
    }

    companion object {
        /**
         * This is a getter, so the string is rebuilt on each read. The ${'$'} form produces a
         * literal dollar sign, so $search reaches the server as a GraphQL variable instead of
         * being treated as Kotlin interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AddressSearch(${'$'}search: String!) { addressSearch(search: ${'$'}search) { id placeId formattedAddress types } }"

        const val OPERATION_ID: String =
            "f519596301d4ca2ab9c6b5b714ecad404d340b37b03b28f9b4a65c6ce0d5fe16"

        const val OPERATION_NAME: String = "AddressSearch"
    }
}
