/*
 * Serializes InvoicePaymentMethodDetails into JSON object fields. name, email and phoneNumber are
 * required strings and are always written, while crewMemberId and crewMemberName are written only
 * when Present. fromJson always throws, so this adapter works in the writing direction only.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pos.type.InvoicePaymentMethodDetails

object InvoicePaymentMethodDetails_InputAdapter : Adapter<InvoicePaymentMethodDetails> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoicePaymentMethodDetails {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvoicePaymentMethodDetails,
  ) {
    // StringAdapter takes non-null strings, so these three keys always appear, even when a value
    // is an empty string.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    // For the two crew fields, Absent omits the key and Present(null) writes an explicit JSON
    // null. With both Absent, the object holds only the three required keys.
    if (value.crewMemberId is Optional.Present) {
      writer.name("crewMemberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.crewMemberId)
    }
    if (value.crewMemberName is Optional.Present) {
      writer.name("crewMemberName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.crewMemberName)
    }
  }
}
