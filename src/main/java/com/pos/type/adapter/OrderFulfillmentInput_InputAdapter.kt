/*
 * Writes an OrderFulfillmentInput whose five fulfillment kinds, shipping, pickup, delivery,
 * terminal and inventory, are each an optional nested object. Each one is written only when
 * Present, through its own input adapter wrapped by obj(), so its fields land in a nested JSON
 * object. The adapter sets no rule on how many kinds are present: all five, one or none may be
 * sent, and none leaves the object empty.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFulfillmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object OrderFulfillmentInput_InputAdapter : Adapter<OrderFulfillmentInput> {
  /**
   * Throws IllegalStateException because this type is only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderFulfillmentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFulfillmentInput,
  ) {
    // The chain obj().nullable().present() turns Present(null) into "shipping": null and
    // Present(x) into "shipping": {...}.
    if (value.shipping is Optional.Present) {
      writer.name("shipping")
      OrderFulfillmentShippingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.shipping)
    }
    if (value.pickup is Optional.Present) {
      writer.name("pickup")
      OrderFulfillmentPickupInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pickup)
    }
    if (value.delivery is Optional.Present) {
      writer.name("delivery")
      OrderFulfillmentDeliveryInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.delivery)
    }
    if (value.terminal is Optional.Present) {
      writer.name("terminal")
      OrderFulfillmentTerminalInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.terminal)
    }
    if (value.inventory is Optional.Present) {
      writer.name("inventory")
      OrderFulfillmentInventoryInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.inventory)
    }
  }
}
