/*
 * Writes the variables of a DreamLineupDownvote operation: a single field named lineupId that
 * holds the operation's lineupId string, written through StringAdapter with the scalar adapters
 * the caller passes in.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.DreamLineupDownvote

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DreamLineupDownvote_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DreamLineupDownvote,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("lineupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.lineupId)
  }
}
