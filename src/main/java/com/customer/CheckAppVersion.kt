/*
 * Defines a GraphQL query, with no arguments, that asks the server whether a newer app version is
 * required. The runtime sends document() or id(), uses rootField() for the selections, and reads
 * the response's "data" into Data through adapter().
 */
package com.customer

import com.customer.adapter.CheckAppVersion_ResponseAdapter
import com.customer.selections.CheckAppVersionSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class CheckAppVersion : com.apollographql.apollo3.api.Query<CheckAppVersion.Data> {
  override fun adapter(): Adapter<Data> = CheckAppVersion_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The query holds no state, so equality depends only on the class and every instance is equal.
   */
  override fun equals(other: Any?) = other != null && other::class == CheckAppVersion::class

  override fun hashCode() = CheckAppVersion::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(CheckAppVersionSelections.__root).build()

  /**
   * The query has no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  /**
   * The flag is non-nullable, so Config always carries a definite true or false.
   */
  data class Config(
    val newVersionRequired: Boolean
  )

  data class Data(
    val config: Config
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    const val OPERATION_ID: String = "a5d8b7b382861e975ae69e53364678a68abc8a2d1e36d97ba2f48c3221dc1ffa"

    const val OPERATION_NAME: String = "CheckAppVersion"

    val OPERATION_DOCUMENT: String
      get() = "query CheckAppVersion { config { newVersionRequired } }"
  }
}
