package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderItemDigitalGiftCardInfoInput
import s4.Adapter
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonReader
import w4.JsonWriter

public object OrderItemDigitalGiftCardInfoInput_InputAdapter :
    Adapter<OrderItemDigitalGiftCardInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderItemDigitalGiftCardInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * digitalGiftCardId, sender and recipients are required and always written, before any optional
   * field.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderItemDigitalGiftCardInfoInput,
  ) {
    writer.name("digitalGiftCardId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.digitalGiftCardId)
    writer.name("sender")
    Adapters.obj(DigitalGiftCardSenderInput_InputAdapter).toJson(writer, customScalarAdapters,
        value.sender)
    // Each recipient goes through the recipient input adapter. An empty list is written as an
    // empty JSON array.
    writer.name("recipients")
    Adapters.list(Adapters.obj(DigitalGiftCardRecipientInput_InputAdapter))
        .toJson(writer, customScalarAdapters, value.recipients)
    // message, videoKey and deliveryDate appear only when Present. deliveryDate is sent as a plain
    // string.
    if (value.message is Optional.Present) {
      writer.name("message")
      Adapters.present<String?>(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.message)
    }
    if (value.videoKey is Optional.Present) {
      writer.name("videoKey")
      Adapters.present<String?>(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.videoKey)
    }
    if (value.deliveryDate is Optional.Present) {
      writer.name("deliveryDate")
      Adapters.present<String?>(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.deliveryDate)
    }
  }
}
