package com.customer.adapter

import com.customer.NationalVoting
import com.customer.type.adapter.GetNationalLeaderBoardQueryInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter as g_2

public object NationalVoting_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    `value`: NationalVoting,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only the input variable is written, under the name "input".
    writer.name("input")
    GetNationalLeaderBoardQueryInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
