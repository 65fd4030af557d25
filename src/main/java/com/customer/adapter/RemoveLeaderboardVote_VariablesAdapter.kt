package com.customer.adapter

import com.customer.RemoveLeaderboardVote
import com.customer.type.adapter.MenuItemVoteInput_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object RemoveLeaderboardVote_VariablesAdapter {
  fun serializeVariables(writer: g_2, `value`: RemoveLeaderboardVote,
      customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    // The single variable goes out under "input", using the caller's customScalarAdapters rather
    // than w_2.f.
    writer.name("input")
    b_2.c(MenuItemVoteInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
