/*
 * Writes the query's variables as JSON: a single "input" key whose value is the query's input
 * object, serialized by GetLeaderBoardsQueryInput_InputAdapter, with obj() opening and closing
 * that object.
 */
package com.customer.adapter

import com.customer.GetCustomerPickVotingWinnersForStore
import com.customer.type.adapter.GetLeaderBoardsQueryInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object GetCustomerPickVotingWinnersForStore_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetCustomerPickVotingWinnersForStore,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("input")
    GetLeaderBoardsQueryInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
