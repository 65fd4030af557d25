/*
 * Writes the operation's only variable under the "input" key, serializing value.input through the
 * MenuItemVoteInput input adapter wrapped in obj() so it becomes a nested JSON object.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


object RequestsDownVote_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: com.customer.RequestsDownVote,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    com.customer.type.adapter.MenuItemVoteInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
