/*
 * Defines an Apollo GraphQL query that fetches one store's sources, each with its id, type and
 * name, under the public root field. Apollo reads the id, document text and name from the Query
 * methods. It writes the variables through serializeVariables and parses the response with the
 * adapter from adapter() into the nested Data, Public and SourcesForStore classes.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.SlimSourcesForStore_ResponseAdapter
import com.pos.adapter.SlimSourcesForStore_VariablesAdapter
import com.pos.selections.SlimSourcesForStoreSelections
import com.pos.type.SourceType

data class SlimSourcesForStore(
    val storeId: String
) : Query<SlimSourcesForStore.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // storeId is the only variable and fills the non-null $storeId argument of the document.
    SlimSourcesForStore_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SlimSourcesForStore_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pos.type.Query.type
  ).selections(SlimSourcesForStoreSelections.__root).build()

  /**
   * Both public and its sourcesForStore list are nullable, so callers must handle a null at either
   * level before reading sources.
   */
  data class Data(
    val public: Public?
  ) : Query.Data

  data class Public(
    val sourcesForStore: List<SourcesForStore>?
  )

  data class SourcesForStore(
    val sourceId: String,
    val type: SourceType,
    val name: String?
  )

  companion object {
    const val OPERATION_ID: String = "ea05372b553f7c0cb0623a4891785a6cba2fe75b7c5cc969e0883b5fbf21aec1"

    const val OPERATION_NAME: String = "SlimSourcesForStore"

    /**
     * The backslashes stop Kotlin from treating $storeId as a string template, so the text sent
     * keeps the GraphQL variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SlimSourcesForStore(\$storeId: ID!) { public { sourcesForStore(storeId: \$storeId) { sourceId type name } } }"
  }
}
