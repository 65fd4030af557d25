/*
 * Writes the OrderHistory query's variables as JSON fields: limit on every call, cursor only when
 * the caller set it.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.OrderHistory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object OrderHistory_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: OrderHistory, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
      // limit uses the non-null IntAdapter, so it is always sent.
      writer.name("limit")
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)
      // The cursor is only written when it was explicitly set
      if (value.cursor is Optional.Present) {
        writer.name("cursor")
        // present() unwraps Optional.Present, so the inner value, which may be null, is written as
        // a string or as JSON null.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
      }
    }
}
