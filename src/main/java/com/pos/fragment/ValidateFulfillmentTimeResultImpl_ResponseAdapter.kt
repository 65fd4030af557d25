/*
 * Reads and writes the ValidateFulfillmentTimeResult fragment as a JSON object with two required
 * keys, adjustedFullfillmentTime and type, each matched by its index in RESPONSE_NAMES.
 */
package com.pos.fragment

import com.pos.type.ValidateFulfillmentTimeResultType
import com.pos.type.adapter.ValidateFulfillmentTimeResultType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidateFulfillmentTimeResultImpl_ResponseAdapter {

  object ValidateFulfillmentTimeResult : JsonAdapter<com.pos.fragment.ValidateFulfillmentTimeResult> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ValidateFulfillmentTimeResult {
      var _adjustedFullfillmentTime: kotlin.String? = null
      var _type: ValidateFulfillmentTimeResultType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _adjustedFullfillmentTime = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _type = ValidateFulfillmentTimeResultType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required, so a response lacking either key leaves its local null and the
      // !! throws a NullPointerException.
      return com.pos.fragment.ValidateFulfillmentTimeResult(
        adjustedFullfillmentTime = _adjustedFullfillmentTime!!,
        type = _type!!
      )
    }

    /**
     * Writes only the key/value pairs; the enclosing object must be begun and ended by the caller.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.fragment.ValidateFulfillmentTimeResult) {
      writer.name("adjustedFullfillmentTime")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.adjustedFullfillmentTime)
      writer.name("type")
      ValidateFulfillmentTimeResultType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.type)
    }

    /**
     * The key spelling here and in toJson must match the response field names exactly, and indexes
     * 0 and 1 must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "adjustedFullfillmentTime",
      "type"
    )
  }
}
