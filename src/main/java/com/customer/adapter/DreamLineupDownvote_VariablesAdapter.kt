package com.customer.adapter

import R4.Adapters
import R4.CustomScalarAdapters

import V4.JsonWriter

import com.customer.DreamLineupDownvote

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DreamLineupDownvote_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DreamLineupDownvote,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // This is the only variable: lineupId, written as a string with the caller's scalar adapters.
    writer.name("lineupId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lineupId)
  }
}
