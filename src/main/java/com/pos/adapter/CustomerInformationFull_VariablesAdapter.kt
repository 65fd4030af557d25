/*
 * Writes the variables of CustomerInformationFull, whose single variable, stripeRegion, is written
 * every time.
 */
package com.pos.adapter

import com.pos.CustomerInformationFull
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object CustomerInformationFull_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: CustomerInformationFull,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("stripeRegion")
    // StringAdapter takes a non-null String, so stripeRegion is always sent as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.stripeRegion)
  }
}
