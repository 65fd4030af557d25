package com.customer.adapter

import R4.b_2
import R4.w_2

import V4.g_2

import com.customer.SubmitLineup
import com.customer.type.adapter.SubmitLineupInput_InputAdapter

object SubmitLineup_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: SubmitLineup,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean
  ) {
    // The operation's single variable is always written under the key "input".
    writer.name("input")

    b_2.c(SubmitLineupInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
