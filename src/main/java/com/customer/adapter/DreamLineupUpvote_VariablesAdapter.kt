/*
 * Writes the operation's single variable, lineupId, as a string, passing the caller's custom
 * scalar adapters through. Only the name and value are written, so the enclosing object must
 * already be open on writer.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.DreamLineupUpvote

object DreamLineupUpvote_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DreamLineupUpvote,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("lineupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.lineupId)
  }
}
