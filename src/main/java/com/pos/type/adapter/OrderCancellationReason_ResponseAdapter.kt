/*
 * Turns OrderCancellationReason values into JSON strings through rawValue and back through
 * safeValueOf. Each call reads or writes exactly one string token.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderCancellationReason

object OrderCancellationReason_ResponseAdapter : Adapter<OrderCancellationReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderCancellationReason {
    // The !! makes a null from nextString throw a NullPointerException rather than reach
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return OrderCancellationReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderCancellationReason,
  ) {
    writer.value(value.rawValue)
  }
}
