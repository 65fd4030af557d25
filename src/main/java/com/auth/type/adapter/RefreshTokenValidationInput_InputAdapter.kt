/*
 * Serializes RefreshTokenValidationInput into JSON fields for sending, one field per property.
 * requestId is always written, while each Optional field is written only when Present. Reading is
 * refused, since this type only ever travels outward.
 */
package com.auth.type.adapter

import com.apollographql.apollo3.api.Optional
import com.auth.type.RefreshTokenValidationInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object RefreshTokenValidationInput_InputAdapter : ScalarAdapter<RefreshTokenValidationInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshTokenValidationInput,
  ) {
    // Only names and values are written here, so the caller must open and close the surrounding
    // JSON object.
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    // An Absent field is skipped entirely, so no key is sent; Optional.Present(null) still writes
    // the key with an explicit null.
    if (value.smsCode is Optional.Present) {
      writer.name("smsCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.smsCode)
    }

    if (value.brandId is Optional.Present) {
      writer.name("brandId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.brandId)
    }

    if (value.region is Optional.Present) {
      writer.name("region")
      Region_ResponseAdapter.present().toJson(writer,
          customScalarAdapters, value.region)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshTokenValidationInput {
    // Any attempt to parse this type from a response fails immediately.
    throw IllegalStateException("Input type used in output position")
  }
}
