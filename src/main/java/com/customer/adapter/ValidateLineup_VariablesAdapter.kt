/*
 * Serializes the variables of a ValidateLineup operation as JSON by writing its input object under
 * a single named field.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.ValidateLineup
import com.customer.type.adapter.ValidateLineupInput_InputAdapter

object ValidateLineup_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ValidateLineup,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The field name has to be written before its value, so that the JSON the input adapter writes
    // next lands under the "input" key.
    writer.name("input")
    ValidateLineupInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
