package com.auth.adapter

import com.auth.InvalidateToken
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.JsonAdapter
import graphql.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2

object InvalidateToken_ResponseAdapter {
  object Data : JsonAdapter<InvalidateToken.Data> {
    val RESPONSE_NAMES: List<String> = listOf("invalidateRefreshToken")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        InvalidateToken.Data {
      var _invalidateRefreshToken: Boolean? = null
      while (true) {
          // selectName gives the position of the matched name in RESPONSE_NAMES. Any result other
          // than 0 ends the loop.
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _invalidateRefreshToken = ScalarAdapters.booleanAdapter.fromJson(reader,
                  CustomScalarAdapters.DEFAULT)
              else -> break
          }
      }
      // The field is required. If it was never read, or was read as null, the !! throws
      // NullPointerException.
      return InvalidateToken.Data(
        invalidateRefreshToken = _invalidateRefreshToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: InvalidateToken.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("invalidateRefreshToken")
      ScalarAdapters.booleanAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.invalidateRefreshToken)
    }
  }
}
