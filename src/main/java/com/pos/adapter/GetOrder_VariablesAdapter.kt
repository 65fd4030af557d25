/*
 * Writes the orderId variable of a GetOrder request as a single JSON string field inside an object
 * the caller already has open.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.GetOrder

public object GetOrder_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetOrder,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
