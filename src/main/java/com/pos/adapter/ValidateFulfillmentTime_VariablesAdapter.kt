/*
 * Writes the ValidateFulfillmentTime operation's variables as JSON: the operation's input goes
 * under the name "input", through the input type's adapter and the supplied custom scalar
 * adapters.
 */
package com.pos.adapter

import com.pos.ValidateFulfillmentTime
import com.pos.type.adapter.ValidateFulfillmentTimeInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ValidateFulfillmentTime_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ValidateFulfillmentTime,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    ValidateFulfillmentTimeInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
