/*
 * Serializes OrderItemModifierInput as a modifierId plus an options array. Each element of the
 * array is written by OrderItemModifierOptionInput_InputAdapter. Both fields are required, and
 * fromJson always throws.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.pos.type.OrderItemModifierInput

object OrderItemModifierInput_InputAdapter : Adapter<OrderItemModifierInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItemModifierInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderItemModifierInput,
  ) {
    writer.name("modifierId")
    // modifierId has no Optional check, so the key is written on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.modifierId)
    writer.name("options")
    // list() emits a JSON array and obj() wraps each element in its own object. An empty list
    // writes "options": [].
    OrderItemModifierOptionInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.options)
  }
}
