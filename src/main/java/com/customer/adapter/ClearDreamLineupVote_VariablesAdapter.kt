package com.customer.adapter

import R4.b_2
import R4.w_2

import V4.g_2

import com.customer.ClearDreamLineupVote

object ClearDreamLineupVote_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ClearDreamLineupVote,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean
  ) {
    // The name must match the operation's variable name exactly, because it is the only variable
    // sent.
    writer.name("lineupId")
    b_2.a.toJson(writer, customScalarAdapters, value.lineupId)
  }
}
