/*
 * Describes a GraphQL query that fetches one store's full details by ID, nested under
 * privateStoreQueries. The request text sits in the companion object together with the
 * TalsabexStore fragment it spreads. id, document and name return the constants,
 * serializeVariables writes storeId, and the response adapter fills Data, PrivateStoreQueries and
 * Store. Callers must pass two nullable levels before reaching the fragment's fields.
 */
package com.backend

import com.backend.adapter.SingleTalsabexStoreQuery_ResponseAdapter
import com.backend.adapter.SingleTalsabexStoreQuery_VariablesAdapter
import com.backend.fragment.TalsabexStore
import com.backend.selections.SingleTalsabexStoreQuerySelections
import com.backend.type.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SingleTalsabexStoreQuery(val storeId: String) : com.apollographql.apollo3.api.Query<SingleTalsabexStoreQuery.Data> {

    companion object {
        const val OPERATION_ID = "00db6e4090dd63397a9a956be9dc513567301f2f7aca0f02a0e7df8e7810a26a"

        val OPERATION_DOCUMENT: String
            get() = "query SingleTalsabexStoreQuery(\$storeId: ID!) { privateStoreQueries { store(storeId: \$storeId) { __typename ...TalsabexStore } } }  fragment TalsabexStore on FullStoreInfo { storeId id boundaries hours soldOut detail { name address email phone latitude longitude physicalStoreHours deliveryStoreHours square { locationId appId } } }"

        const val OPERATION_NAME = "SingleTalsabexStoreQuery"
    }

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * The selections tree nests privateStoreQueries, store and the fragment fields under a root
     * field named data of type Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(SingleTalsabexStoreQuerySelections.__root)
    .build()

    override fun adapter(): Adapter<Data> = SingleTalsabexStoreQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
    ) = SingleTalsabexStoreQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)

    data class Data(
            val privateStoreQueries: PrivateStoreQueries?
    ) : com.apollographql.apollo3.api.Query.Data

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
