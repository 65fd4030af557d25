/*
 * Reads and writes RefreshTokenRequestErrors as a bare JSON string, with no object or array around
 * it, so the reader or writer must already be at a value position.
 */
package com.auth.type.adapter

import com.auth.type.RefreshTokenRequestErrors
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object RefreshTokenRequestErrors_ResponseAdapter : ScalarAdapter<RefreshTokenRequestErrors> {

  override
      /**
       * Fails with a NullPointerException when the value is JSON null.
       */
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshTokenRequestErrors = RefreshTokenRequestErrors.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshTokenRequestErrors
  ) {
    writer.value(value.rawValue)
  }
}
