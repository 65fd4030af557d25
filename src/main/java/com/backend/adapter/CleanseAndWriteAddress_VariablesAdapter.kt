/*
 * Writes the CleanseAndWriteAddress variables into an already opened JSON object as a single "id"
 * key with its string value; nothing is read back.
 */
package com.backend.adapter

import com.backend.CleanseAndWriteAddress
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object CleanseAndWriteAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CleanseAndWriteAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
