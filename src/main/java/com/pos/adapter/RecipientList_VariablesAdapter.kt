package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import api.CustomScalarAdapters
import api.ScalarAdapters
import json.JsonWriter

/**
 * Utility class for Apollo type adapters
 */
object RecipientList_VariablesAdapter {
  /**
   * recipientListId is always written. cursor and limit are written only when Present: Absent
   * leaves the key out, while Present(null) sends an explicit null.
   */
  fun serializeVariables(writer: JsonWriter, `value`: com.pos.RecipientList, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: kotlin.Boolean) {
    writer.name("recipientListId")
    ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.recipientListId)
    if(value.cursor is Optional.Present) {
      writer.name("cursor")
      ScalarAdapters.present(ScalarAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.cursor)
    }
    if(value.limit is Optional.Present) {
      writer.name("limit")
      ScalarAdapters.present(ScalarAdapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
