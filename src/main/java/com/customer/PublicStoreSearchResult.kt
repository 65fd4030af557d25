/*
 * Defines a GraphQL query for Apollo that searches public stores with one payload variable, along
 * with the typed shape of its response. The query object returns its text, name and id from
 * companion constants. It writes its variable through the variables adapter and reads responses
 * through the response adapter into nested Data, Stores, PublicStoreInfoSearch and Store classes.
 * Each Store holds its __typename and the fields of the PublicStoreSearchInfo fragment.
 */
package com.customer

import com.customer.adapter.PublicStoreSearchResult_ResponseAdapter
import com.customer.adapter.PublicStoreSearchResult_VariablesAdapter
import com.customer.fragment.PublicStoreSearchInfo
import com.customer.selections.PublicStoreSearchResultSelections
import com.customer.type.PublicStoreInfoSearchPayload
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class PublicStoreSearchResult(
  val payload: PublicStoreInfoSearchPayload,
) : com.apollographql.apollo3.api.Query<PublicStoreSearchResult.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Forwards the adapter context's setting that controls whether variables are serialized with
    // default boolean values.
    PublicStoreSearchResult_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = PublicStoreSearchResult_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(PublicStoreSearchResultSelections.__root)
    .build()

  /**
   * Because stores is nullable, a response with a null stores field still produces a Data
   * instance.
   */
  data class Data(
    val stores: Stores?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Stores(
    val publicStoreInfoSearch: List<PublicStoreInfoSearch>,
  )

  data class PublicStoreInfoSearch(
    val store: Store,
  )

  data class Store(
    val __typename: String,
    val publicStoreSearchInfo: PublicStoreSearchInfo,
  )

  companion object {
    const val OPERATION_ID: String =
        "6696d1810cfd4c50db40968aabd425be09c232e953e59df00db17ff522a75807"

    /**
     * The \$ escapes keep $payload literal instead of starting a Kotlin string template. The
     * fragment definition follows the query in the same string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PublicStoreSearchResult(\$payload: PublicStoreInfoSearchPayload!) { stores { publicStoreInfoSearch(payload: \$payload) { store { __typename ...PublicStoreSearchInfo } } } }  fragment PublicStoreSearchInfo on PublicStoreInfo { storeId name state zip street city address latitude longitude curbsideEnabled openLate temporarilyClosed availableSources }"

    const val OPERATION_NAME: String = "PublicStoreSearchResult"
  }
}
