package com.pos.adapter

import com.pos.GetFormattedOrderReceipt
import s4.CustomScalarAdapters
import s4.ScalarAdapters
import w4.JsonWriter2

public object GetFormattedOrderReceipt_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter2,
    `value`: GetFormattedOrderReceipt,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Only orderOrReceiptId is written, through the caller's customScalarAdapters rather than
    // DEFAULT.
    writer.name("orderOrReceiptId")
    ScalarAdapters.STRING.toJson(writer, customScalarAdapters, value.orderOrReceiptId)
  }
}
