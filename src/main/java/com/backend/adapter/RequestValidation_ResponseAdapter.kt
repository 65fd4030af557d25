package com.backend.adapter

import com.backend.RequestValidation
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object RequestValidation_ResponseAdapter {
  object Data : JsonAdapter<RequestValidation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestValidation")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): RequestValidation.Data {
      var _requestValidation: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestValidation = ScalarAdapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return RequestValidation.Data(
        requestValidation = _requestValidation
      )
    }

    override fun toJson(writer: JsonWriter2, value: RequestValidation.Data, adapterContext: AdapterContext) {
      writer.name("requestValidation")
      ScalarAdapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.requestValidation)
    }
  }
}
