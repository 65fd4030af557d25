/*
 * Maps the Platform enum to and from a JSON string; RefreshTokenRequestInput_InputAdapter calls
 * toJson to write its platform field.
 */
package com.auth.type.adapter

import com.auth.type.Platform
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object Platform_ResponseAdapter : ScalarAdapter<Platform> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform {
    // nextString returns null on a JSON null, so the !! throws there instead of passing null to
    // safeValueOf.
    return Platform.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Platform
  ) {
    writer.value(value.rawValue)
  }
}
