package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.ExternalPaymentMethodDetailsInput
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Writes [ExternalPaymentMethodDetailsInput]; optional fields are written only when present.
 */
public object ExternalPaymentMethodDetailsInput_InputAdapter :
    ScalarAdapter<ExternalPaymentMethodDetailsInput> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ExternalPaymentMethodDetailsInput {
    // This input type appears only in outgoing requests, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalPaymentMethodDetailsInput,
  ) {
    // externalPaymentType is required and is always written, through
    // ExternalPaymentType_ResponseAdapter.
    writer.name("externalPaymentType")
    ExternalPaymentType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.externalPaymentType)
    // The remaining fields are optional. A key is written only when its value is present, so
    // absent fields are not sent as null.
    if (value.externalPaymentReferenceId is Optional.Present<*>) {
    writer.name("externalPaymentReferenceId")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableStringAdapter).writePresent(writer,
        customScalarAdapters, value.externalPaymentReferenceId)
    }
    if (value.crewMemberId is Optional.Present<*>) {
    writer.name("crewMemberId")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableStringAdapter).writePresent(writer,
        customScalarAdapters, value.crewMemberId)
    }
    if (value.crewMemberName is Optional.Present<*>) {
    writer.name("crewMemberName")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableStringAdapter).writePresent(writer,
        customScalarAdapters, value.crewMemberName)
    }
  }
}
