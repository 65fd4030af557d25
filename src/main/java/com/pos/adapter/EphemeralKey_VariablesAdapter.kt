/*
 * Writes the apiVersion and stripeRegion variables of an EphemeralKey operation as two required
 * JSON string fields, apiVersion first, into an object that the caller has opened and will close.
 */
package com.pos.adapter

import com.pos.EphemeralKey
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object EphemeralKey_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EphemeralKey,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("apiVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.apiVersion)
    writer.name("stripeRegion")
    StringAdapter.toJson(writer, customScalarAdapters, value.stripeRegion)
  }
}
