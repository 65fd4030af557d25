package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter as g_2


object RequestsDownVote_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: com.customer.RequestsDownVote,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only the input variable is written, always under the key "input".
    writer.name("input")
    com.customer.type.adapter.MenuItemVoteInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
