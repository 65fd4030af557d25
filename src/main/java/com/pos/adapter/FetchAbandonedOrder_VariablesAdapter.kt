/*
 * Writes the FetchAbandonedOrder variables as a single orderId string field. serializeVariables
 * writes only the name and the value, so the caller must already have opened the enclosing JSON
 * object and must close it afterwards.
 */
package com.pos.adapter

import com.pos.FetchAbandonedOrder
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object FetchAbandonedOrder_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: FetchAbandonedOrder,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Only orderId is serialized, and it uses the caller's customScalarAdapters rather than CustomScalarAdapters.Empty.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
