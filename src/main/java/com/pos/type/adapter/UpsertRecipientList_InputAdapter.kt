/*
 * Serializes an UpsertRecipientList into GraphQL input JSON and throws on reads. Every field is an
 * Optional, so a value with all fields Absent writes no keys at all. String fields go through
 * NullableStringAdapter. Recipients are written one element at a time by
 * CreateRecipient_InputAdapter. generalMessage uses GiftMessageInput_InputAdapter, the same
 * adapter UpdateRecipient uses for its message.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.UpsertRecipientList
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object UpsertRecipientList_InputAdapter : ScalarAdapter<UpsertRecipientList> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertRecipientList {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpsertRecipientList,
  ) {
    // Keys are written in declaration order. For this field and each string field after it,
    // Present(null) writes an explicit null and Absent omits the key.
    if (value.recipientListId is Optional.Present) {
      writer.name("recipientListId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.recipientListId)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }

    if (value.businessName is Optional.Present) {
      writer.name("businessName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.businessName)
    }

    if (value.businessImageKey is Optional.Present) {
      writer.name("businessImageKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.businessImageKey)
    }

    // recipients becomes a JSON array of objects, each written through obj() by
    // CreateRecipient_InputAdapter. A Present empty list writes [] and Present(null) writes null.
    if (value.recipients is Optional.Present) {
      writer.name("recipients")
      CreateRecipient_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.recipients)
    }

    if (value.recipientCSV is Optional.Present) {
      writer.name("recipientCSV")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.recipientCSV)
    }

    // deliveryDate is passed through as a plain string; this adapter does no date parsing or
    // formatting.
    if (value.deliveryDate is Optional.Present) {
      writer.name("deliveryDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deliveryDate)
    }

    // generalMessage is written last, either as a nested object or as null when it is
    // Present(null).
    if (value.generalMessage is Optional.Present) {
      writer.name("generalMessage")
      GiftMessageInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.generalMessage)
    }
  }
}
