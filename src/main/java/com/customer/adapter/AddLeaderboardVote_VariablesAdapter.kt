package com.customer.adapter

import com.customer.AddLeaderboardVote
import com.customer.type.adapter.MenuItemVoteInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

public object AddLeaderboardVote_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AddLeaderboardVote,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only "input" is written. It uses the caller's customScalarAdapters, not the fixed CustomScalarAdapters.Empty of
    // the response adapters.
    writer.name("input")
    MenuItemVoteInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
