/*
 * Maps ProcessSubscriptionImmediatelyStatus to and from a JSON string token. Decoding goes through
 * safeValueOf, and encoding emits rawValue without a key.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ProcessSubscriptionImmediatelyStatus

object ProcessSubscriptionImmediatelyStatus_ResponseAdapter : Adapter<ProcessSubscriptionImmediatelyStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessSubscriptionImmediatelyStatus {
    // The !! ensures a null token throws a NullPointerException instead of returning a null
    // status.
    val rawValue = reader.nextString()!!
    return ProcessSubscriptionImmediatelyStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessSubscriptionImmediatelyStatus,
  ) {
    writer.value(value.rawValue)
  }
}
