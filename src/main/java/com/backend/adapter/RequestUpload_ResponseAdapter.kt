/*
 * Converts the JSON of a RequestUpload response to and from its Kotlin model. Data handles the
 * optional requestPrivateFileUploadUrl object and delegates its contents to
 * RequestPrivateFileUploadUrl, which reads and writes two optional strings, uploadUrl and key. No
 * field here is required, so an object missing any of them still parses, with nulls in their
 * place.
 */
package com.backend.adapter

import com.backend.RequestUpload
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RequestUpload_ResponseAdapter {
  object Data : JsonAdapter<RequestUpload.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestPrivateFileUploadUrl")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RequestUpload.Data {
      var _requestPrivateFileUploadUrl: RequestUpload.RequestPrivateFileUploadUrl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null model. obj() opens and closes the nested object
          // around the inner adapter, which itself only handles name/value pairs.
          0 -> _requestPrivateFileUploadUrl = RequestPrivateFileUploadUrl.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RequestUpload.Data(
        requestPrivateFileUploadUrl = _requestPrivateFileUploadUrl
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RequestUpload.Data) {
      writer.name("requestPrivateFileUploadUrl")
      RequestPrivateFileUploadUrl.obj().nullable().toJson(writer, adapterContext, value.requestPrivateFileUploadUrl)
    }
  }

  object RequestPrivateFileUploadUrl : JsonAdapter<RequestUpload.RequestPrivateFileUploadUrl> {
    val RESPONSE_NAMES: List<String> = listOf("uploadUrl", "key")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RequestUpload.RequestPrivateFileUploadUrl {
      var _uploadUrl: String? = null
      var _key: String? = null
      while (true) {
        // Either field may arrive first. A name that is matched again simply overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uploadUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _key = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Absent fields are passed on as null, so nothing here throws for a missing field.
      return RequestUpload.RequestPrivateFileUploadUrl(
        uploadUrl = _uploadUrl,
        key = _key
      )
    }

    /**
     * Both names are always written, with JSON null for a null value, so a round trip keeps the
     * keys even when they were absent.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RequestUpload.RequestPrivateFileUploadUrl) {
      writer.name("uploadUrl")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.uploadUrl)
      writer.name("key")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.key)
    }
  }
}
