/*
 * Writes the variables of a FetchModifiersBySource request as JSON name/value pairs into an object
 * the caller already has open. sourceId and productId are written on every call, and pickupDate
 * only when it has been set.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pos.FetchModifiersBySource

public object FetchModifiersBySource_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: FetchModifiersBySource,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    // An Absent pickupDate leaves the key out, while Present(null) writes "pickupDate": null, so
    // the two cases reach the server as different payloads.
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
