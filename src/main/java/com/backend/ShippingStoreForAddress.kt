/*
 * Describes a GraphQL query that asks the server which store ships to a given address ID, and
 * types the answer. The query text, name and identifier live in the companion object. The
 * overrides hand out those constants, write the address ID through the variables adapter, and
 * parse the reply through the response adapter into Data and StoreForShipping.
 */
package com.backend

import com.backend.adapter.ShippingStoreForAddress_ResponseAdapter
import com.backend.adapter.ShippingStoreForAddress_VariablesAdapter
import com.backend.selections.ShippingStoreForAddressSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ShippingStoreForAddress(val addressId: String) : com.apollographql.apollo3.api.Query<ShippingStoreForAddress.Data> {

    companion object {
        const val OPERATION_ID = "69a4a42964bbe8062fee13d5d341728dc6ef01e096389fd6eae5a7270bc2977e"

        val OPERATION_DOCUMENT: String
            get() = "query ShippingStoreForAddress(\$addressId: ID!) { storeForShipping(addressId: \$addressId) { storeId } }"

        const val OPERATION_NAME = "ShippingStoreForAddress"
    }

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(ShippingStoreForAddressSelections.__root)
    .build()

    override fun adapter(): Adapter<Data> = ShippingStoreForAddress_ResponseAdapter.Data.obj()

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
    ) = ShippingStoreForAddress_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)

    /**
     * storeForShipping is null when the server returns no store for the address, and a returned
     * store may still lack storeId, so callers check both levels.
     */
    data class Data(
            val storeForShipping: StoreForShipping?
    ) : com.apollographql.apollo3.api.Query.Data

    data class StoreForShipping(val storeId: String?)
}
