/*
 * Writes the RecipientList operation's variables as JSON fields. recipientListId is always
 * written, while cursor and limit are written only when they are Optional.Present, so an Absent
 * value is left out and Present(null) is sent as an explicit null.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Utility class for Apollo type adapters
 */
object RecipientList_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, `value`: com.pos.RecipientList, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: kotlin.Boolean) {
    writer.name("recipientListId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recipientListId)
    // present() adapts the nullable adapter to take the Optional wrapper itself.
    if(value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if(value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
