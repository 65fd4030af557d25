/*
 * Writes the stripeRegion variable of a CreateCardSetup operation as one JSON string field inside
 * an object that the caller must already have opened.
 */
package com.pos.adapter

import com.pos.CreateCardSetup
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object CreateCardSetup_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateCardSetup,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("stripeRegion")
    StringAdapter.toJson(writer, customScalarAdapters, value.stripeRegion)
  }
}
