/*
 * Maps OrderSubscriptionEventFailureType to and from one JSON string token. Decoding uses
 * safeValueOf, and encoding writes rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderSubscriptionEventFailureType

object OrderSubscriptionEventFailureType_ResponseAdapter : Adapter<OrderSubscriptionEventFailureType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionEventFailureType {
    // When nextString yields null, the !! throws a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return OrderSubscriptionEventFailureType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderSubscriptionEventFailureType,
  ) {
    writer.value(value.rawValue)
  }
}
