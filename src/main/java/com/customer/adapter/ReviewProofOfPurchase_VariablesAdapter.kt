/*
 * Writes the variables of the ReviewProofOfPurchase operation as JSON: two required string fields,
 * menuItemId and then receiptId.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.ReviewProofOfPurchase

object ReviewProofOfPurchase_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ReviewProofOfPurchase,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("menuItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuItemId)
    // Each name must be followed by its value before the next name is written. That is why the
    // fields are written in pairs.
    writer.name("receiptId")
    StringAdapter.toJson(writer, customScalarAdapters, value.receiptId)
  }
}
