/*
 * Writes the query's one optional variable, input, converting it through
 * LineupsInput_InputAdapter. The adapter chain works from the outside in: present() unwraps the
 * Optional.Present value, nullable() writes JSON null when that value is null, and obj() writes a
 * non-null value as a JSON object.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter


import com.apollographql.apollo3.api.Optional
import com.customer.DreamLineups
import com.customer.type.adapter.LineupsInput_InputAdapter

object DreamLineups_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DreamLineups,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Absent input leaves out the "input" key entirely, while a present null writes null.
    if (value.input is Optional.Present) {
      writer.name("input")
      LineupsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
