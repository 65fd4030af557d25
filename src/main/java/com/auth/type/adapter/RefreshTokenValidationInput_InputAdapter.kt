package com.auth.type.adapter

import com.apollographql.apollo3.api.Optional
import com.auth.type.RefreshTokenValidationInput
import graphql.CustomScalarAdapters
import graphql.ScalarAdapter
import graphql.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2

object RefreshTokenValidationInput_InputAdapter : ScalarAdapter<RefreshTokenValidationInput> {
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshTokenValidationInput,
  ) {
    // requestId is required and always written first.
    writer.name("requestId")
    ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    // Absent fields are skipped entirely, so the key never appears; Present(null) still writes an
    // explicit null.
    if (value.smsCode is Optional.Present) {
      writer.name("smsCode")
      ScalarAdapters.optional(ScalarAdapters.nullableString).toJson(writer, customScalarAdapters,
          value.smsCode)
    }

    if (value.brandId is Optional.Present) {
      writer.name("brandId")
      ScalarAdapters.optional(ScalarAdapters.nullableString).toJson(writer, customScalarAdapters,
          value.brandId)
    }

    if (value.region is Optional.Present) {
      writer.name("region")
      ScalarAdapters.optional(ScalarAdapters.enumAdapter(Region_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.region)
    }
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RefreshTokenValidationInput {
    // This type only goes out in requests; reading it back is a usage error, not bad data.
    throw IllegalStateException("Input type used in output position")
  }
}
