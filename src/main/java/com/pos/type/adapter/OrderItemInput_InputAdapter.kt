package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderItemInput
import s4.Adapter
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonReader
import w4.JsonWriter

public object OrderItemInput_InputAdapter : Adapter<OrderItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderItemInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderItemInput,
  ) {
    // productId and quantity are always written, and quantity goes out as a JSON integer.
    writer.name("productId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("quantity")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    if (value.modifiers is Optional.Present) {
      writer.name("modifiers")
      // The list adapter is wrapped in nullable, so Present(null) writes null while an empty list
      // writes [].
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(OrderItemModifierInput_InputAdapter)))).toJson(writer,
          customScalarAdapters, value.modifiers)
    }
    if (value.customPrice is Optional.Present) {
      writer.name("customPrice")
      Adapters.present(Adapters.k).toJson(writer,
          customScalarAdapters, value.customPrice)
    }
    if (value.digitalGiftCardInfo is Optional.Present) {
      writer.name("digitalGiftCardInfo")
      // The gift-card and gifting info objects each nest through their own input adapter and may
      // be sent as explicit null.
      Adapters.present(Adapters.nullable(Adapters.obj(OrderItemDigitalGiftCardInfoInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.digitalGiftCardInfo)
    }
    if (value.zendeLin is Optional.Present) {
      writer.name("zendeLin")
      Adapters.present(Adapters.nullable(Adapters.obj(OrderItemZendeLinInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.zendeLin)
    }
  }
}
