/*
 * Writes one modifier option as a modifierOptionId and an optional quantity.
 * OrderItemModifierInput_InputAdapter calls it for each element of its options list, and reading
 * is unsupported.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pos.type.OrderItemModifierOptionInput

object OrderItemModifierOptionInput_InputAdapter : Adapter<OrderItemModifierOptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItemModifierOptionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderItemModifierOptionInput,
  ) {
    // modifierOptionId is required, so it is written for every option.
    writer.name("modifierOptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.modifierOptionId)
    // When quantity is Absent, the key is left out. Present(2) writes "quantity": 2, and
    // Present(null) writes "quantity": null.
    if (value.quantity is Optional.Present) {
      writer.name("quantity")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.quantity)
    }
  }
}
