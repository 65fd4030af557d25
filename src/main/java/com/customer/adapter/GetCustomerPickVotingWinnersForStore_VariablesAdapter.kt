package com.customer.adapter

import com.customer.GetCustomerPickVotingWinnersForStore
import com.customer.type.adapter.GetLeaderBoardsQueryInput_InputAdapter
import s4.CustomScalarAdapters
import s4.ScalarAdapters
import w4.JsonWriter2

object GetCustomerPickVotingWinnersForStore_VariablesAdapter {
  /**
   * Writes only the "input" variable, through the leaderboards query input adapter.
   */
  fun serializeVariables(
    writer: JsonWriter2,
    value: GetCustomerPickVotingWinnersForStore,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("input")
    ScalarAdapters.obj(GetLeaderBoardsQueryInput_InputAdapter).toJson(writer, customScalarAdapters,
        value.input)
  }
}
