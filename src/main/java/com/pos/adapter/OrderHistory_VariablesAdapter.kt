package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.OrderHistory
import s4.CustomScalarAdapters
import s4.IntAdapter
import s4.NullableStringAdapter
import s4.present
import w4.JsonWriter

object OrderHistory_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: OrderHistory, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
      writer.name("limit")
      // limit is not optional and is always written first.
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)
      // The cursor is only written when it was explicitly set
      if (value.cursor is Optional.Present) {
        writer.name("cursor")
        // A Present cursor holding null is still written, as JSON null.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
      }
    }
}
