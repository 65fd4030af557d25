/*
 * Maps RefreshTokenRequestType to and from a JSON string; the input adapter uses toJson to write
 * the type field of a refresh token request.
 */
package com.auth.type.adapter

import com.auth.type.RefreshTokenRequestType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object RefreshTokenRequestType_ResponseAdapter : ScalarAdapter<RefreshTokenRequestType> {

  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshTokenRequestType = RefreshTokenRequestType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshTokenRequestType
  ) {
    // Emits rawValue as a plain JSON string, with no surrounding object.
    writer.value(value.rawValue)
  }
}
