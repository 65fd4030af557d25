/*
 * Writes the only variable of GetFormattedOrderReceipt, orderOrReceiptId, as a named string field
 * into a JSON writer that the caller supplies.
 */
package com.pos.adapter

import com.pos.GetFormattedOrderReceipt
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object GetFormattedOrderReceipt_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetFormattedOrderReceipt,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("orderOrReceiptId")
    // Passes the caller's adapters through unchanged, although a plain String needs no custom
    // scalar adapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.orderOrReceiptId)
  }
}
