/*
 * Serializes OrderItemZendeLinInput with a required recipientListId and an optional
 * digitalGiftCardId. These are written as name/value pairs inside an object the caller opens.
 * fromJson always throws IllegalStateException.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pos.type.OrderItemZendeLinInput

object OrderItemZendeLinInput_InputAdapter : Adapter<OrderItemZendeLinInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItemZendeLinInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderItemZendeLinInput,
  ) {
    writer.name("recipientListId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recipientListId)
    // digitalGiftCardId is written only for Optional.Present, including Present(null), which
    // becomes an explicit JSON null. With Absent, only recipientListId is written.
    if (value.digitalGiftCardId is Optional.Present) {
      writer.name("digitalGiftCardId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.digitalGiftCardId)
    }
  }
}
