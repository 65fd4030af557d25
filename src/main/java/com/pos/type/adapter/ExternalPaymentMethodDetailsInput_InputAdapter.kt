/*
 * Converts an ExternalPaymentMethodDetailsInput into JSON object members for sending, and reading
 * it throws. externalPaymentType is the one required field and is encoded by
 * ExternalPaymentType_ResponseAdapter. The reference id and the crew member id and name are
 * strings written only when present.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.ExternalPaymentMethodDetailsInput
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes [ExternalPaymentMethodDetailsInput]; optional fields are written only when present.
 */
public object ExternalPaymentMethodDetailsInput_InputAdapter :
    ScalarAdapter<ExternalPaymentMethodDetailsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExternalPaymentMethodDetailsInput {
    // This always throws IllegalStateException because this type is only serialized.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalPaymentMethodDetailsInput,
  ) {
    // The field is required, so it is written first and unconditionally. Its string form comes
    // entirely from ExternalPaymentType_ResponseAdapter.
    writer.name("externalPaymentType")
    ExternalPaymentType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.externalPaymentType)
    if (value.externalPaymentReferenceId is Optional.Present) {
    writer.name("externalPaymentReferenceId")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.externalPaymentReferenceId)
    }
    // crewMemberId and crewMemberName are checked independently, so either can be sent without the
    // other. Present(null) sends an explicit null rather than dropping the key.
    if (value.crewMemberId is Optional.Present) {
    writer.name("crewMemberId")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.crewMemberId)
    }
    if (value.crewMemberName is Optional.Present) {
    writer.name("crewMemberName")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.crewMemberName)
    }
  }
}
