package com.backend.adapter

import com.backend.DeliveryStatus
import s4.CustomScalarAdapters
import s4.StringAdapter
import w4.JsonWriter

object DeliveryStatus_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DeliveryStatus,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Writes receiptId as the only variable, always present as a string.
    writer.name("receiptId")
    StringAdapter.toJson(writer, customScalarAdapters, value.receiptId)
  }
}
