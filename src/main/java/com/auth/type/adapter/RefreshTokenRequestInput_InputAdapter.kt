package com.auth.type.adapter

import com.auth.type.RefreshTokenRequestInput
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import s4.StringAdapter
import w4.JsonReader
import w4.JsonWriter

object RefreshTokenRequestInput_InputAdapter : ScalarAdapter<RefreshTokenRequestInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshTokenRequestInput {
    // Input objects are only ever serialized, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshTokenRequestInput
  ) {
    // Writes bare name/value pairs; the caller must have opened the enclosing object.
    writer.name("app")
    App_ResponseAdapter.toJson(writer, customScalarAdapters, value.app)
    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("type")
    RefreshTokenRequestType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("smsPhoneNumber")
    // smsPhoneNumber is always written, as a non-null string.
    StringAdapter.toJson(writer, customScalarAdapters, value.smsPhoneNumber)
  }
}
