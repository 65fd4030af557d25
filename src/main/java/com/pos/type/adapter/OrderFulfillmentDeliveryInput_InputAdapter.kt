package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFulfillmentDeliveryInput
import s4.a_2
import s4.b_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderFulfillmentDeliveryInput_InputAdapter : a_2<OrderFulfillmentDeliveryInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      OrderFulfillmentDeliveryInput = throw IllegalStateException("Input type used in output position")

  /**
   * deliveryWindowStart and deliveryWindowEnd are always written. name, addressId, googlePlaceId
   * and deliverAsap are written only when Present.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OrderFulfillmentDeliveryInput,
  ) {
    if (value.name is Optional.Present) {
      writer.name("name")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.name)
    }
    if (value.addressId is Optional.Present) {
      writer.name("addressId")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.addressId)
    }
    if (value.googlePlaceId is Optional.Present) {
      writer.name("googlePlaceId")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.googlePlaceId)
    }
    // The two window bounds are written as given. Nothing here checks that start comes before end.
    writer.name("deliveryWindowStart")
    b_2.a.toJson(writer, customScalarAdapters, value.deliveryWindowStart)
    writer.name("deliveryWindowEnd")
    b_2.a.toJson(writer, customScalarAdapters, value.deliveryWindowEnd)
    if (value.deliverAsap is Optional.Present) {
      writer.name("deliverAsap")
      b_2.d(b_2.l).b(writer,
          customScalarAdapters, value.deliverAsap)
    }
  }
}
