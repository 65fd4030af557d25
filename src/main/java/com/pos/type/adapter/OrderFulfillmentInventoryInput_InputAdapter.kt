package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFulfillmentInventoryInput
import s4.a_2
import s4.b_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderFulfillmentInventoryInput_InputAdapter :
    a_2<OrderFulfillmentInventoryInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      OrderFulfillmentInventoryInput = throw IllegalStateException("Input type used in output position")

  /**
   * storeId and orderPlacedBy are always written. The shipping fields are written only when
   * Present.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OrderFulfillmentInventoryInput,
  ) {
    writer.name("storeId")
    b_2.a.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("orderPlacedBy")
    b_2.a.toJson(writer, customScalarAdapters, value.orderPlacedBy)
    if (value.shippingAddressId is Optional.Present) {
      writer.name("shippingAddressId")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.shippingAddressId)
    }
    if (value.shippingRateId is Optional.Present) {
      writer.name("shippingRateId")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.shippingRateId)
    }
    if (value.shippingDetails is Optional.Present) {
      writer.name("shippingDetails")
      // shippingDetails is a list, and each element goes through
      // ShippingFulfillmentInput_InputAdapter.
      b_2.d(b_2.b(b_2.a(b_2.c(ShippingFulfillmentInput_InputAdapter)))).b(writer,
          customScalarAdapters, value.shippingDetails)
    }
  }
}
