/*
 * Describes a GraphQL query that sends a UserAddressInput and gets back one CheckAddressResult
 * with the AddressInfo fragment fields, such as the address lines, coordinates and isDeliverable.
 * The client reads the document, name and id, writes the input through the variables adapter, and
 * parses the reply with the response adapter into Data. Because this is a data class, two queries
 * are equal when their inputs are equal.
 */
package com.backend

import com.backend.adapter.CheckAddress_ResponseAdapter
import com.backend.adapter.CheckAddress_VariablesAdapter
import com.backend.fragment.AddressInfo
import com.backend.selections.CheckAddressSelections
import com.backend.type.Query
import com.backend.type.UserAddressInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CheckAddress(
    val input: UserAddressInput,
) : com.apollographql.apollo3.api.Query<CheckAddress.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = CheckAddress_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The variables adapter writes input as the $input variable, which the document declares
        // non-null, so input is a required constructor argument.
        CheckAddress_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
            false)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Query.type).selections(CheckAddressSelections.__root).build()

    /**
     * checkAddress is nullable, so callers must handle a reply where the field is null.
     */
    data class Data(
        val checkAddress: CheckAddressResult?,
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * __typename names the concrete type the server reports. addressInfo holds the fragment fields
     * parsed from the same object.
     */
    data class CheckAddressResult(
        val __typename: String,
        val addressInfo: AddressInfo,
    ) {
        // Printed under the response field's name.
        override fun toString(): String =
            "CheckAddress(__typename=" + __typename + ", addressInfo=" + addressInfo + ")"
    }

    companion object {
        /**
         * This getter rebuilds the string on each read. The AddressInfo fragment definition must
         * be included because the query spreads it.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CheckAddress(${'$'}input: UserAddressInput!) { checkAddress(input: ${'$'}input) { __typename ...AddressInfo } }  fragment AddressInfo on CheckAddressResult { name specialInstructions lineOne lineTwo lineThree unit city state postalCode country latitude longitude postalCode isDeliverable cleanseHasSignificantAddressChange }"

        const val OPERATION_ID: String =
            "c9b5200c7104028f9108f684d45c812c1480ae46d475cf7a04ba7713c015d2cc"

        const val OPERATION_NAME: String = "CheckAddress"
    }
}
