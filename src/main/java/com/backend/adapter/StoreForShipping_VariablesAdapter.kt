/*
 * Emits one name/value pair, addressId as a JSON string, into the writer's current object; opening
 * and closing that object is left to whoever calls serializeVariables.
 */
package com.backend.adapter

import com.backend.StoreForShipping
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object StoreForShipping_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StoreForShipping,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
  }
}
