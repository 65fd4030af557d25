/*
 * Reads and writes OrderFulfillmentStatus as one JSON string. The string goes through safeValueOf
 * when read, and rawValue is written out.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderFulfillmentStatus

object OrderFulfillmentStatus_ResponseAdapter : Adapter<OrderFulfillmentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFulfillmentStatus {
    // The !! guarantees a non-null string reaches safeValueOf. A null token throws a
    // NullPointerException here.
    val rawValue = reader.nextString()!!
    return OrderFulfillmentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFulfillmentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
