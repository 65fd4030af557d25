/*
 * Looks up the pickup store nearest to a latitude and longitude. ClosestStore holds the two
 * coordinates and writes them as the $latitude and $longitude variables through the variables
 * adapter. The response adapter reads the reply into Data and StoreForCoordinates. The query is
 * bound to the Query root type.
 */
package com.backend

import com.backend.adapter.ClosestStore_ResponseAdapter
import com.backend.adapter.ClosestStore_VariablesAdapter
import com.backend.selections.ClosestStoreSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query as QueryOperation

/**
 * Both coordinates are non-null Doubles, matching the required Float! variables declared in the
 * document.
 */
data class ClosestStore(
  val latitude: Double,
  val longitude: Double,
) : QueryOperation<ClosestStore.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(ClosestStoreSelections.__root).build()

  override fun adapter(): Adapter<Data> = ClosestStore_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    ClosestStore_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  /**
   * storeForCoordinates may be null, and so may every field of the store, so callers must handle a
   * missing store and missing details.
   */
  data class Data(
    val storeForCoordinates: StoreForCoordinates?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class StoreForCoordinates(
    val storeId: String?,
    val name: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val googleReviewLink: String?,
    val yelpPage: String?,
  )

  companion object {
    /**
     * The store type PICKUP is a literal in this text, so this class cannot request any other
     * store type.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ClosestStore(\$latitude: Float!, \$longitude: Float!) { storeForCoordinates(latitude: \$latitude, longitude: \$longitude, type: PICKUP) { storeId name address city state zip googleReviewLink yelpPage } }"

    const val OPERATION_ID: String = "ed21ef2892e7e98dc3b503eb00b50d506f45200bd0ebd7f560ac47d8d98d4132"

    const val OPERATION_NAME: String = "ClosestStore"
  }
}
