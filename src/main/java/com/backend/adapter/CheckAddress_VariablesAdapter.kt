/*
 * Writes the CheckAddress variables as one "input" key whose value UserAddressInput_InputAdapter
 * serializes.
 */
package com.backend.adapter

import com.backend.CheckAddress
import com.backend.type.adapter.UserAddressInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CheckAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CheckAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() wraps the fields in a JSON object; nullable() writes JSON null when value.input is
    // null, so the key always appears.
    UserAddressInput_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.input)
  }
}
