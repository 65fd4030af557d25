/*
 * Writes the VotingForStore operation's two input variables as named JSON fields, handing each
 * value to the adapter for its input type.
 */
package com.customer.adapter

import com.customer.VotingForStore
import com.customer.type.adapter.GetLeaderBoardsQueryInput_InputAdapter
import com.customer.type.adapter.GetStoreLeaderBoardQueryParams_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

public object VotingForStore_VariablesAdapter {
  /**
   * This writes only names and values, so the caller must already have opened the enclosing JSON
   * object.
   */
  public fun serializeVariables(writer: JsonWriter, `value`: VotingForStore,
      customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    writer.name("leaderboardInput")
    GetStoreLeaderBoardQueryParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.leaderboardInput)
    writer.name("winnersInput")
    GetLeaderBoardsQueryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.winnersInput)
  }
}
