package com.customer.adapter

import com.customer.AddLeaderboardVote
import com.customer.type.adapter.MenuItemVoteInput_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

public object AddLeaderboardVote_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    `value`: AddLeaderboardVote,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only "input" is written. It uses the caller's customScalarAdapters, not the fixed w_2.f of
    // the response adapters.
    writer.name("input")
    b_2.c(MenuItemVoteInput_InputAdapter).toJson(writer, customScalarAdapters,
        value.input)
  }
}
