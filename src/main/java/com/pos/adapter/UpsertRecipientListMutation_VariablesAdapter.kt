/*
 * Writes the optional upsert variable of an UpsertRecipientListMutation into the caller's open
 * JSON object. When upsert is Optional.Absent, it writes nothing at all.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.UpsertRecipientListMutation
import com.pos.type.adapter.UpsertRecipientList_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object UpsertRecipientListMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpsertRecipientListMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The chain has no nullable() step, so the value held by Present is written as a non-null
    // UpsertRecipientList object.
    if(value.upsert is Optional.Present) {
      writer.name("upsert")
      UpsertRecipientList_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.upsert)
    }
  }
}
