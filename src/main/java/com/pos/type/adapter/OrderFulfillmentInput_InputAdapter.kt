package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFulfillmentInput
import s4.a_2
import s4.b_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderFulfillmentInput_InputAdapter : a_2<OrderFulfillmentInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      OrderFulfillmentInput = throw IllegalStateException("Input type used in output position")

  /**
   * Each fulfillment kind is checked on its own, so zero, one or several kinds can be written
   * together. Nothing here enforces exactly one.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OrderFulfillmentInput,
  ) {
    // Each kind is written by its own input adapter.
    if (value.shipping is Optional.Present) {
      writer.name("shipping")
      b_2.d(b_2.b(b_2.c(OrderFulfillmentShippingInput_InputAdapter))).b(writer,
          customScalarAdapters, value.shipping)
    }
    if (value.pickup is Optional.Present) {
      writer.name("pickup")
      b_2.d(b_2.b(b_2.c(OrderFulfillmentPickupInput_InputAdapter))).b(writer,
          customScalarAdapters, value.pickup)
    }
    if (value.delivery is Optional.Present) {
      writer.name("delivery")
      b_2.d(b_2.b(b_2.c(OrderFulfillmentDeliveryInput_InputAdapter))).b(writer,
          customScalarAdapters, value.delivery)
    }
    if (value.terminal is Optional.Present) {
      writer.name("terminal")
      b_2.d(b_2.b(b_2.c(OrderFulfillmentTerminalInput_InputAdapter))).b(writer,
          customScalarAdapters, value.terminal)
    }
    if (value.inventory is Optional.Present) {
      writer.name("inventory")
      b_2.d(b_2.b(b_2.c(OrderFulfillmentInventoryInput_InputAdapter))).b(writer,
          customScalarAdapters, value.inventory)
    }
  }
}
