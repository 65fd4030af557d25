/*
 * Writes the SubmitLineup variables as a single input field, with its contents produced by
 * SubmitLineupInput_InputAdapter wrapped in obj() as a nested object.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.SubmitLineup
import com.customer.type.adapter.SubmitLineupInput_InputAdapter

object SubmitLineup_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitLineup,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Only a name is written here, so the caller must already have begun the variables object.
    writer.name("input")

    SubmitLineupInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
