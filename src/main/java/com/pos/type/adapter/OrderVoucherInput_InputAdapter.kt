/*
 * Writes OrderVoucherInput as one required voucherId string inside an object the caller opens.
 * Reading it back is unsupported and throws.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderVoucherInput

object OrderVoucherInput_InputAdapter : Adapter<OrderVoucherInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderVoucherInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderVoucherInput,
  ) {
    // With no Optional wrapper, the voucherId key appears on every call.
    writer.name("voucherId")
    StringAdapter.toJson(writer, customScalarAdapters, value.voucherId)
  }
}
