/*
 * Writes the DeliveryStatus variables into an already opened JSON object as a single "receiptId"
 * key followed by its string value.
 */
package com.backend.adapter

import com.backend.DeliveryStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object DeliveryStatus_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DeliveryStatus,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // name() must come before the value, since the writer pairs each value with the last name
    // given.
    writer.name("receiptId")
    StringAdapter.toJson(writer, customScalarAdapters, value.receiptId)
  }
}
