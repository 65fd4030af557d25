package com.customer.adapter

import com.customer.VotingForStore
import com.customer.type.adapter.GetLeaderBoardsQueryInput_InputAdapter
import com.customer.type.adapter.GetStoreLeaderBoardQueryParams_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

/**
 * Writes the operation variables. Both inputs are written every time, in this order, whatever
 * their values.
 */
public object VotingForStore_VariablesAdapter {
  public fun serializeVariables(writer: g_2, `value`: VotingForStore,
      customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    writer.name("leaderboardInput")
    b_2.c(GetStoreLeaderBoardQueryParams_InputAdapter).toJson(writer, customScalarAdapters, value.leaderboardInput)
    writer.name("winnersInput")
    b_2.c(GetLeaderBoardsQueryInput_InputAdapter).toJson(writer, customScalarAdapters, value.winnersInput)
  }
}
