/*
 * Converts the JSON of a RequestValidation response to and from its model, whose single field
 * requestValidation is an optional boolean.
 */
package com.backend.adapter

import com.backend.RequestValidation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object RequestValidation_ResponseAdapter {
  object Data : JsonAdapter<RequestValidation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestValidation")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RequestValidation.Data {
      var _requestValidation: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing field both end as a null requestValidation, so callers
          // cannot tell the two apart from Data.
          0 -> _requestValidation = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return RequestValidation.Data(
        requestValidation = _requestValidation
      )
    }

    /**
     * Writes only the name/value pair; the enclosing object is opened by whoever wraps this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RequestValidation.Data) {
      writer.name("requestValidation")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.requestValidation)
    }
  }
}
