package com.customer.adapter

import com.customer.RemoveLeaderboardVote
import com.customer.type.adapter.MenuItemVoteInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveLeaderboardVote_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, `value`: RemoveLeaderboardVote,
      customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    // The single variable goes out under "input", using the caller's customScalarAdapters rather
    // than CustomScalarAdapters.Empty.
    writer.name("input")
    MenuItemVoteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
