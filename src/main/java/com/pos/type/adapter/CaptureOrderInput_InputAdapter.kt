/*
 * Writes a CaptureOrderInput as three required object fields. None of them is checked for
 * Optional, so every key is written on every call.
 */
package com.pos.type.adapter

import com.pos.type.CaptureOrderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CaptureOrderInput_InputAdapter : Adapter<CaptureOrderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaptureOrderInput
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaptureOrderInput,
  ) {
    writer.name("order")
    // Nested inputs go through obj(), which opens and closes a JSON object around the nested
    // adapter's fields.
    CaptureOrderUpsert_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.order)
    writer.name("total")
    MoneyInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.total)
    writer.name("paymentMethods")
    // paymentMethods is a required array whose elements may not be null.
    PaymentMethod_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.paymentMethods)
  }
}
