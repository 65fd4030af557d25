/*
 * Writes the cash details of a payment as JSON object fields: two required MoneyInput objects
 * followed by three optional strings. The caller must open the enclosing object, as obj() does.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.CashPaymentMethodDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object CashPaymentMethodDetails_InputAdapter : Adapter<CashPaymentMethodDetails> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashPaymentMethodDetails
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CashPaymentMethodDetails,
  ) {
    writer.name("received")
    // received and change are written on every call, each as a nested object through obj(). This
    // adapter does not compare the two amounts.
    MoneyInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.received)
    writer.name("change")
    MoneyInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.change)
    // Each optional string is skipped when Absent and written as null for Present(null), so a
    // drawerId of Present(null) sends "drawerId": null.
    if (value.drawerId is Optional.Present) {
      writer.name("drawerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.drawerId)
    }
    if (value.crewMemberId is Optional.Present) {
      writer.name("crewMemberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.crewMemberId)
    }
    if (value.crewMemberName is Optional.Present) {
      writer.name("crewMemberName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.crewMemberName)
    }
  }
}
