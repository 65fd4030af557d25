package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFulfillmentPickupInput
import s4.a_2
import s4.b_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderFulfillmentPickupInput_InputAdapter : a_2<OrderFulfillmentPickupInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      OrderFulfillmentPickupInput = throw IllegalStateException("Input type used in output position")

  /**
   * pickupAt is the only required field and is always written first. Every other field is written
   * only when Present.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OrderFulfillmentPickupInput,
  ) {
    writer.name("pickupAt")
    b_2.a.toJson(writer, customScalarAdapters, value.pickupAt)
    if (value.name is Optional.Present) {
      writer.name("name")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.name)
    }
    if (value.customerArrivedDescription is Optional.Present) {
      writer.name("customerArrivedDescription")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.customerArrivedDescription)
    }
    if (value.customerArrivedCarType is Optional.Present) {
      writer.name("customerArrivedCarType")
      // Car type and car make are enums, each written through its own response adapter.
      b_2.d(b_2.b(CustomerCarType_ResponseAdapter)).b(writer,
          customScalarAdapters, value.customerArrivedCarType)
    }
    if (value.customerArrivedCarMake is Optional.Present) {
      writer.name("customerArrivedCarMake")
      b_2.d(b_2.b(CustomerCarMake_ResponseAdapter)).b(writer,
          customScalarAdapters, value.customerArrivedCarMake)
    }
    if (value.customerArrivedCarColorHex is Optional.Present) {
      writer.name("customerArrivedCarColorHex")
      // The colour hex is written as a plain string, and its format is not checked here.
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.customerArrivedCarColorHex)
    }
  }
}
