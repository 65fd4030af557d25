package com.backend

import com.backend.adapter.SingleTalsabexStoreQuery_ResponseAdapter
import com.backend.adapter.SingleTalsabexStoreQuery_VariablesAdapter
import com.backend.fragment.TalsabexStore
import com.backend.selections.SingleTalsabexStoreQuerySelections
import com.backend.type.Query
import s4.P_2
import s4.S_2
import s4.d
import s4.k_2
import s4.t_2
import s4.w_2
import w4.g_2

/**
 * storeId fills the non-null $storeId variable; serializeVariables hands this instance to the
 * variables adapter.
 */
data class SingleTalsabexStoreQuery(val storeId: String) : S_2<SingleTalsabexStoreQuery.Data> {

    companion object {
        const val OPERATION_ID = "00db6e4090dd63397a9a956be9dc513567301f2f7aca0f02a0e7df8e7810a26a"

        val OPERATION_DOCUMENT: String
            get() = "query SingleTalsabexStoreQuery(\$storeId: ID!) { privateStoreQueries { store(storeId: \$storeId) { __typename ...TalsabexStore } } }  fragment TalsabexStore on FullStoreInfo { storeId id boundaries hours soldOut detail { name address email phone latitude longitude physicalStoreHours deliveryStoreHours square { locationId appId } } }"

        const val OPERATION_NAME = "SingleTalsabexStoreQuery"
    }

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    fun rootField(): k_2 = k_2.a_2("data", Query.type)
    .d(SingleTalsabexStoreQuerySelections.__root)
    .c()

    override fun adapter(): t_2<Data> = SingleTalsabexStoreQuery_ResponseAdapter.Data.d()

    override fun serializeVariables(
            writer: g_2,
            customScalarAdapters: w_2,
            withBooleanDefaultValues: Boolean
    ) = SingleTalsabexStoreQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)

    /**
     * privateStoreQueries and store are nullable, so an unknown storeId gives a null store, not an
     * error here.
     */
    data class Data(
            val privateStoreQueries: PrivateStoreQueries?
    ) : P_2.a_2

    data class PrivateStoreQueries(
            val store: Store?
    )

    /**
     * Once a store is present, __typename and talsabexStore are never null.
     */
    data class Store(
            val __typename: String,
            val talsabexStore: TalsabexStore
    )
}
