/*
 * Writes CreateRecipient. name and phoneOrEmail are always written as strings, and message only
 * when it is Present, either as a nested GiftMessageInput object or as null. Reading throws.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pos.type.CreateRecipient

object CreateRecipient_InputAdapter : Adapter<CreateRecipient> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateRecipient {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateRecipient,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("phoneOrEmail")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneOrEmail)
    // There are three cases. Absent leaves out the message key. Present with a value writes that
    // object through obj(). Present holding null writes a JSON null, which nullable() allows.
    if (value.message is Optional.Present) {
      writer.name("message")
      GiftMessageInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
