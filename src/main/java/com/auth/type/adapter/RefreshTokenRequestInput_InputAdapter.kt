/*
 * Serializes RefreshTokenRequestInput into JSON fields and refuses to read it back. toJson hands
 * each enum field to its response adapter, which writes that enum's rawValue, and hands the phone
 * number to StringAdapter.
 */
package com.auth.type.adapter

import com.auth.type.RefreshTokenRequestInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object RefreshTokenRequestInput_InputAdapter : ScalarAdapter<RefreshTokenRequestInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshTokenRequestInput {
    // Every call throws, so this adapter can only serialize.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshTokenRequestInput
  ) {
    // Only name/value pairs are written here, with no beginObject or endObject, so the caller must
    // already have opened a JSON object; the fields always come out in this fixed order.
    writer.name("app")
    App_ResponseAdapter.toJson(writer, customScalarAdapters, value.app)
    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("type")
    RefreshTokenRequestType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("smsPhoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.smsPhoneNumber)
  }
}
