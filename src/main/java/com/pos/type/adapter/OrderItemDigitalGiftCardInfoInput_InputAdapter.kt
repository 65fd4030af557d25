/*
 * Writes an OrderItemDigitalGiftCardInfoInput as the fields of a JSON object the caller has
 * opened, and refuses to read one. Three fields are required and always written first; the sender
 * and recipients are handed to their own input adapters, while the three optional strings follow
 * only when set.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderItemDigitalGiftCardInfoInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object OrderItemDigitalGiftCardInfoInput_InputAdapter :
    Adapter<OrderItemDigitalGiftCardInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderItemDigitalGiftCardInfoInput {
    // Input types are never parsed, so any read fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderItemDigitalGiftCardInfoInput,
  ) {
    writer.name("digitalGiftCardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.digitalGiftCardId)
    writer.name("sender")
    // obj() wraps the sender adapter so its fields are enclosed in their own nested JSON object.
    DigitalGiftCardSenderInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.sender)
    writer.name("recipients")
    // Each recipient becomes a nested object inside a JSON array; an empty list writes [].
    DigitalGiftCardRecipientInput_InputAdapter.obj().list()
        .toJson(writer, customScalarAdapters, value.recipients)
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.message)
    }
    if (value.videoKey is Optional.Present) {
      writer.name("videoKey")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.videoKey)
    }
    if (value.deliveryDate is Optional.Present) {
      writer.name("deliveryDate")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.deliveryDate)
    }
  }
}
