package com.customer.adapter

import R4.b_2
import R4.w_2

import V4.g_2

object RequestsDownVote_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: com.customer.RequestsDownVote,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only the input variable is written, always under the key "input".
    writer.name("input")
    b_2.c(com.customer.type.adapter.MenuItemVoteInput_InputAdapter).toJson(writer,
        customScalarAdapters, value.input)
  }
}
