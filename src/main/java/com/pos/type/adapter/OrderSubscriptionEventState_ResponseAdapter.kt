/*
 * Encodes OrderSubscriptionEventState as its rawValue string and decodes a JSON string through
 * safeValueOf.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderSubscriptionEventState

object OrderSubscriptionEventState_ResponseAdapter : Adapter<OrderSubscriptionEventState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionEventState {
    // The !! rejects a null token with a NullPointerException, so no null state is ever returned.
    val rawValue = reader.nextString()!!
    return OrderSubscriptionEventState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderSubscriptionEventState,
  ) {
    writer.value(value.rawValue)
  }
}
