/*
 * Writes the orderId variable of a KickoffOrderCapture request as one JSON string field, on every
 * call, into the object the caller has opened.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.KickoffOrderCapture

public object KickoffOrderCapture_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: KickoffOrderCapture,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
