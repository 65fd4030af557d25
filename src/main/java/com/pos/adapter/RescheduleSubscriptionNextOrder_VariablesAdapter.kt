/*
 * Writes the three string variables of RescheduleSubscriptionNextOrder in this order:
 * subscriptionId, requestedFulfillmentDate, eventId. fromJson throws.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.RescheduleSubscriptionNextOrder

object RescheduleSubscriptionNextOrder_VariablesAdapter : Adapter<RescheduleSubscriptionNextOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleSubscriptionNextOrder {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RescheduleSubscriptionNextOrder,
  ) {
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
    // requestedFulfillmentDate is sent as a plain string through StringAdapter. No date conversion
    // happens here, so the value must already be in the form the server expects.
    writer.name("requestedFulfillmentDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.requestedFulfillmentDate)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
