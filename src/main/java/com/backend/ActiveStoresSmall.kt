/*
 * Defines a query that takes no variables and asks for every active store. name(), document() and
 * id() return the constants in the companion object. Responses are parsed through
 * ActiveStoresSmall_ResponseAdapter into Data, a nullable list of nullable store records. Since
 * the query carries no state, every instance is interchangeable.
 */
package com.backend

import com.backend.adapter.ActiveStoresSmall_ResponseAdapter
import com.backend.selections.ActiveStoresSmallSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query.Data as OperationData

class ActiveStoresSmall : com.apollographql.apollo3.api.Query<ActiveStoresSmall.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * With no fields or variables, any two instances compare equal, and hashCode uses the class so
   * it stays consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = ActiveStoresSmall_ResponseAdapter.Data.obj(false)

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit {
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(ActiveStoresSmallSelections.__root).build()

  /**
   * Both the list and its elements are nullable, so a missing list and a missing single store are
   * distinct cases.
   */
  data class Data(
    val allActiveStores: List<AllActiveStore?>?,
  ) : OperationData

  data class AllActiveStore(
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
    const val OPERATION_ID: String = "11c0db820a07f4373bd32411d9bbb6648397f4b65919a5918fdc5983dadce1aa"

    const val OPERATION_NAME: String = "ActiveStoresSmall"

    /**
     * The selection set names the same eight fields that AllActiveStore holds, in the same order.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ActiveStoresSmall { allActiveStores { storeId name address city state zip googleReviewLink yelpPage } }"
  }
}
