package com.customer.adapter

import com.customer.NationalVoting
import com.customer.type.adapter.GetNationalLeaderBoardQueryInput_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

public object NationalVoting_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    `value`: NationalVoting,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only the input variable is written, under the name "input".
    writer.name("input")
    b_2.c(GetNationalLeaderBoardQueryInput_InputAdapter).toJson(writer,
        customScalarAdapters, value.input)
  }
}
