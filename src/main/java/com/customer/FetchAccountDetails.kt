package com.customer

import com.customer.adapter.FetchAccountDetails_ResponseAdapter
import com.customer.fragment.MyAccountDetails
import com.customer.selections.FetchAccountDetailsSelections
import com.customer.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

class FetchAccountDetails() : S_2<FetchAccountDetails.Data> {
    data class Me(
        val __typename: String,
        val myAccountDetails: MyAccountDetails
    )

    /**
     * me is nullable, so callers must handle a response with no user.
     */
    data class Data(
        val me: Me?
    ) : P_2.a_2

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Nothing is written because the query declares no variables.
     */
    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: w_2,
        withBooleanDefaultValues: Boolean
    ) {
    }

    fun rootField(): k_2 = k_2.a_2("data", Query.type)
        .d(FetchAccountDetailsSelections.__root)
        .c()

    override fun adapter(): t_2<Data> = v_2.d(FetchAccountDetails_ResponseAdapter.Data, false, 1, null)

    /**
     * There are no properties, so every instance equals every other. Together with hashCode, this
     * gives the value equality a data class cannot provide without fields.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == FetchAccountDetails::class
    }

    override fun hashCode(): Int {
        return FetchAccountDetails::class.hashCode()
    }

    companion object {
        const val OPERATION_ID: String = "b78ad8870f2f9c0747ac71d67b9cafdfb9d58de1ea5e17cbc29ecf7f673baaf7"

        val OPERATION_DOCUMENT: String
            get() = "query FetchAccountDetails { me { __typename ...MyAccountDetails } }  fragment MyAccountDetails on User { userId name phoneNumber email birthday optedInToMarketingEmails canEditBirthday }"

        const val OPERATION_NAME: String = "FetchAccountDetails"
    }
}
