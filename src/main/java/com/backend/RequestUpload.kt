/*
 * Defines a GraphQL query that takes one FileUploadType argument and asks
 * requestPrivateFileUploadUrl for an upload URL and key. As a data class, two instances with the
 * same type compare equal. serializeVariables passes the type value to the variables adapter. The
 * response adapter builds Data, where the result and both of its fields may be null, so callers
 * must check each one.
 */
package com.backend

import com.backend.adapter.RequestUpload_ResponseAdapter
import com.backend.adapter.RequestUpload_VariablesAdapter
import com.backend.selections.RequestUploadSelections
import com.backend.type.FileUploadType
import com.backend.type.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RequestUpload(
  val type: FileUploadType
) : com.apollographql.apollo3.api.Query<RequestUpload.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,) {
    // Delegates to the generated adapter, which reads type from this instance to fill the $type
    // variable.
    RequestUpload_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = RequestUpload_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(RequestUploadSelections.__root).build()

  data class Data(
    val requestPrivateFileUploadUrl: RequestPrivateFileUploadUrl?
  ) : com.apollographql.apollo3.api.Query.Data

  data class RequestPrivateFileUploadUrl(
    val uploadUrl: String?,
    val key: String?
  )

  companion object {
    const val OPERATION_ID: String = "7d63d8a0563e52d2c5048ecd92ec94ef245a2202908c55c880fb0f7226e42439"

    const val OPERATION_NAME: String = "RequestUpload"

    /**
     * ${'$'} inserts a literal dollar sign so $type stays a GraphQL variable and is not treated as
     * a Kotlin template; the non-null FileUploadType! matches the non-null type property.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query $OPERATION_NAME(${'$'}type: FileUploadType!) { requestPrivateFileUploadUrl(type: ${'$'}type) { uploadUrl key } }"
  }
}
