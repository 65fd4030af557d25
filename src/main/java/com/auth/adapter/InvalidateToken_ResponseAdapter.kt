/*
 * Converts the InvalidateToken response between JSON and InvalidateToken.Data, which holds one
 * required Boolean that is read from and written under the invalidateRefreshToken key.
 */
package com.auth.adapter

import com.auth.InvalidateToken
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object InvalidateToken_ResponseAdapter {
  object Data : JsonAdapter<InvalidateToken.Data> {
    val RESPONSE_NAMES: List<String> = listOf("invalidateRefreshToken")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        InvalidateToken.Data {
      // Starts as null, so a response without invalidateRefreshToken fails at the !! below with a
      // NullPointerException rather than defaulting to false.
      var _invalidateRefreshToken: Boolean? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _invalidateRefreshToken = BooleanAdapter.fromJson(reader,
                  CustomScalarAdapters.Empty)
              else -> break
          }
      }
      return InvalidateToken.Data(
        invalidateRefreshToken = _invalidateRefreshToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: InvalidateToken.Data) {
      // Writes only the name/value pair; opening and closing the enclosing object is left to the
      // caller.
      writer.name("invalidateRefreshToken")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.invalidateRefreshToken)
    }
  }
}
