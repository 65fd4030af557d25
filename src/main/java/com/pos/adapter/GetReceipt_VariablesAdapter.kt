/*
 * Writes the receiptId variable of a GetReceipt request as one required JSON string, always under
 * the key "receiptId".
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.GetReceipt

public object GetReceipt_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetReceipt,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("receiptId")
    StringAdapter.toJson(writer, customScalarAdapters, value.receiptId)
  }
}
