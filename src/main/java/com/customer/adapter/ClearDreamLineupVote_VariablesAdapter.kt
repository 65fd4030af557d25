/*
 * Writes the ClearDreamLineupVote operation's variables into a JSON writer.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.ClearDreamLineupVote

object ClearDreamLineupVote_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ClearDreamLineupVote,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // lineupId is the only variable written. It goes into whatever object the writer currently has
    // open.
    writer.name("lineupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.lineupId)
  }
}
