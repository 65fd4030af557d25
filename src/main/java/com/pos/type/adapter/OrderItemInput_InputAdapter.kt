/*
 * Writes an OrderItemInput as the fields of a JSON object the caller has opened, and refuses to
 * read one. productId and quantity are always written; the optional modifiers, custom price, gift
 * card details and zendeLin entry follow only when set, and the nested ones delegate to other
 * input adapters.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object OrderItemInput_InputAdapter : Adapter<OrderItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderItemInput {
    // Only sending is supported, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderItemInput,
  ) {
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("quantity")
    // Required non-null Int; IntAdapter writes it with no presence check.
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    if (value.modifiers is Optional.Present) {
      writer.name("modifiers")
      // Read the adapter chain inside out: each modifier is an object, they form a list, the list
      // may be null, and present() unwraps the Optional. Present(null) writes null, and
      // Present(emptyList()) writes [].
      OrderItemModifierInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.modifiers)
    }
    if (value.customPrice is Optional.Present) {
      writer.name("customPrice")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.customPrice)
    }
    if (value.digitalGiftCardInfo is Optional.Present) {
      writer.name("digitalGiftCardInfo")
      OrderItemDigitalGiftCardInfoInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.digitalGiftCardInfo)
    }
    if (value.zendeLin is Optional.Present) {
      writer.name("zendeLin")
      OrderItemZendeLinInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.zendeLin)
    }
  }
}
