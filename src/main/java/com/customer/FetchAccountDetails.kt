/*
 * Queries the me field for account details and parses the result into Data. The query takes no
 * variables, so serializeVariables() writes nothing. FetchAccountDetails_ResponseAdapter reads the
 * response, and the MyAccountDetails fragment supplies the user fields such as name, email and
 * birthday.
 */
package com.customer

import com.customer.adapter.FetchAccountDetails_ResponseAdapter
import com.customer.fragment.MyAccountDetails
import com.customer.selections.FetchAccountDetailsSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class FetchAccountDetails() : com.apollographql.apollo3.api.Query<FetchAccountDetails.Data> {
    data class Me(
        val __typename: String,
        val myAccountDetails: MyAccountDetails
    )

    /**
     * me is nullable, so callers must handle a response in which me is null.
     */
    data class Data(
        val me: Me?
    ) : com.apollographql.apollo3.api.Query.Data

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(FetchAccountDetailsSelections.__root)
        .build()

    override fun adapter(): Adapter<Data> = FetchAccountDetails_ResponseAdapter.Data.obj()

    /**
     * Instances carry no state, so any two FetchAccountDetails objects compare equal and share the
     * class-based hash code.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == FetchAccountDetails::class
    }

    override fun hashCode(): Int {
        return FetchAccountDetails::class.hashCode()
    }

    companion object {
        const val OPERATION_ID: String = "b78ad8870f2f9c0747ac71d67b9cafdfb9d58de1ea5e17cbc29ecf7f673baaf7"

        /**
         * The fragment definition follows the operation in the same string because the
         * ...MyAccountDetails spread needs it in the document sent to the server.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FetchAccountDetails { me { __typename ...MyAccountDetails } }  fragment MyAccountDetails on User { userId name phoneNumber email birthday optedInToMarketingEmails canEditBirthday }"

        const val OPERATION_NAME: String = "FetchAccountDetails"
    }
}
