package com.backend

import com.backend.adapter.ShippingStoreForAddress_ResponseAdapter
import com.backend.adapter.ShippingStoreForAddress_VariablesAdapter
import com.backend.selections.ShippingStoreForAddressSelections
import com.backend.type.Query
import s4.P_2
import s4.S_2
import s4.d
import s4.k_2
import s4.t_2
import s4.w_2
import w4.g_2

/**
 * addressId is sent as the non-null $addressId variable; serializeVariables passes this whole
 * instance to the variables adapter.
 */
data class ShippingStoreForAddress(val addressId: String) : S_2<ShippingStoreForAddress.Data> {

    companion object {
        const val OPERATION_ID = "69a4a42964bbe8062fee13d5d341728dc6ef01e096389fd6eae5a7270bc2977e"

        val OPERATION_DOCUMENT: String
            get() = "query ShippingStoreForAddress(\$addressId: ID!) { storeForShipping(addressId: \$addressId) { storeId } }"

        const val OPERATION_NAME = "ShippingStoreForAddress"
    }

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    fun rootField(): k_2 = k_2.a_2("data", Query.type)
    .d(ShippingStoreForAddressSelections.__root)
    .c()

    override fun adapter(): t_2<Data> = ShippingStoreForAddress_ResponseAdapter.Data.d()

    override fun serializeVariables(
            writer: g_2,
            customScalarAdapters: w_2,
            withBooleanDefaultValues: Boolean
    ) = ShippingStoreForAddress_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)

    /**
     * Both levels can be null, so callers must handle no store for the address and a store with no
     * storeId.
     */
    data class Data(
            val storeForShipping: StoreForShipping?
    ) : P_2.a_2

    data class StoreForShipping(val storeId: String?)
}
