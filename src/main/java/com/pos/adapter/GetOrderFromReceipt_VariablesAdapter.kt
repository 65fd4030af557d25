/*
 * Writes the receiptId variable of a GetOrderFromReceipt request as one required JSON string
 * field, with no Optional check, so the key is always present.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.GetOrderFromReceipt

public object GetOrderFromReceipt_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetOrderFromReceipt,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("receiptId")
    StringAdapter.toJson(writer, customScalarAdapters, value.receiptId)
  }
}
