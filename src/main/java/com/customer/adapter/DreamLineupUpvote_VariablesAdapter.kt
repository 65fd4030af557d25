package com.customer.adapter

import R4.Adapters
import R4.CustomScalarAdapters

import V4.JsonWriter

import com.customer.DreamLineupUpvote

object DreamLineupUpvote_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DreamLineupUpvote,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Always written, using the caller's customScalarAdapters rather than the empty set the
    // response side uses.
    writer.name("lineupId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lineupId)
  }
}
