/*
 * Writes the variables of OrderSubscriptionToday as JSON fields and never reads them back:
 * fromJson throws. subscriptionId is always written, while the two Optional variables are written
 * only when they are Present.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.OrderSubscriptionToday
import com.pos.type.adapter.OrderItemInput_InputAdapter

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PlatformExtensionReceiverOfInline",
  "UnusedImport",
  "DEPRECATION"
)
public object OrderSubscriptionToday_VariablesAdapter : Adapter<OrderSubscriptionToday> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSubscriptionToday {
    // Variables only travel outward, so any attempt to parse them fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderSubscriptionToday
  ) {
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
    // Absent omits the key entirely, while Present(null) writes "requestedFulfillmentDate": null;
    // this is-check keeps those two cases apart.
    if (value.requestedFulfillmentDate is Optional.Present) {
      writer.name("requestedFulfillmentDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.requestedFulfillmentDate)
    }
    if (value.itemInput is Optional.Present) {
      writer.name("itemInput")
      // Each OrderItemInput is written as its own JSON object through obj(), and list() emits them
      // as one JSON array in list order.
      OrderItemInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters,
          value.itemInput)
    }
  }
}
