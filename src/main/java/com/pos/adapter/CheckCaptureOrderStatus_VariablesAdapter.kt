/*
 * Writes the orderId variable of a CheckCaptureOrderStatus operation as a single JSON string field
 * into an object that the caller has opened and will close.
 */
package com.pos.adapter

import com.pos.CheckCaptureOrderStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object CheckCaptureOrderStatus_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CheckCaptureOrderStatus,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
