package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2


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
    StringAdapter.toJson(writer, customScalarAdapters, value.lineupId)
  }
}
