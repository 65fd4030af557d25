/*
 * Writes the RequestUpload variables as one "type" key into a JSON object the caller has opened,
 * leaving the value's encoding to FileUploadType_ResponseAdapter.
 */
package com.backend.adapter

import com.backend.RequestUpload
import com.backend.type.adapter.FileUploadType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object RequestUpload_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: RequestUpload,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("type")
    FileUploadType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
