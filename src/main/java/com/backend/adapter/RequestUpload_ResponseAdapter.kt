package com.backend.adapter

import com.backend.RequestUpload
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object RequestUpload_ResponseAdapter {
  object Data : JsonAdapter<RequestUpload.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestPrivateFileUploadUrl")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): RequestUpload.Data {
      var _requestPrivateFileUploadUrl: RequestUpload.RequestPrivateFileUploadUrl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestPrivateFileUploadUrl = ResponseAdapters.nullable(ResponseAdapters.obj(RequestPrivateFileUploadUrl)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RequestUpload.Data(
        requestPrivateFileUploadUrl = _requestPrivateFileUploadUrl
      )
    }

    override fun toJson(writer: JsonWriter2, value: RequestUpload.Data, adapterContext: AdapterContext) {
      writer.name("requestPrivateFileUploadUrl")
      ResponseAdapters.nullable(ResponseAdapters.obj(RequestPrivateFileUploadUrl)).toJson(writer, value.requestPrivateFileUploadUrl, adapterContext)
    }
  }

  object RequestPrivateFileUploadUrl : JsonAdapter<RequestUpload.RequestPrivateFileUploadUrl> {
    val RESPONSE_NAMES: List<String> = listOf("uploadUrl", "key")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): RequestUpload.RequestPrivateFileUploadUrl {
      var _uploadUrl: String? = null
      var _key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uploadUrl = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _key = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return RequestUpload.RequestPrivateFileUploadUrl(
        uploadUrl = _uploadUrl,
        key = _key
      )
    }

    override fun toJson(writer: JsonWriter2, value: RequestUpload.RequestPrivateFileUploadUrl, adapterContext: AdapterContext) {
      writer.name("uploadUrl")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.uploadUrl)
      writer.name("key")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.key)
    }
  }
}
