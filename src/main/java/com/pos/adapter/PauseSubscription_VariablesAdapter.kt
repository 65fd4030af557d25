/*
 * Writes the variables of a PauseSubscription request: subscriptionId as a JSON string, then
 * eventsToPause as a JSON number. Both are written on every call.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.PauseSubscription

public object PauseSubscription_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: PauseSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
    // eventsToPause is a Kotlin Int passed to IntAdapter, so it is written as a whole JSON number
    // within the 32-bit range.
    writer.name("eventsToPause")
    IntAdapter.toJson(writer, customScalarAdapters, value.eventsToPause)
  }
}
