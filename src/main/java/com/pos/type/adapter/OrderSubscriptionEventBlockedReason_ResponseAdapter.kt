/*
 * Reads OrderSubscriptionEventBlockedReason from a JSON string with safeValueOf and writes it back
 * as rawValue. Only the value token is handled, never a key.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderSubscriptionEventBlockedReason

object OrderSubscriptionEventBlockedReason_ResponseAdapter : Adapter<OrderSubscriptionEventBlockedReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionEventBlockedReason {
    // The !! turns a null token into a NullPointerException, so fromJson always returns a non-null
    // reason.
    val rawValue = reader.nextString()!!
    return OrderSubscriptionEventBlockedReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderSubscriptionEventBlockedReason,
  ) {
    writer.value(value.rawValue)
  }
}
