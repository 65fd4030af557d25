/*
 * Writes UpdateDefaultAddress's input variable as a nested object through
 * UpdateUserMetaInput_InputAdapter, the same adapter UpdateMyself uses, so both send the same
 * input shape and changes to that adapter affect both.
 */
package com.backend.adapter

import com.backend.UpdateDefaultAddress
import com.backend.type.adapter.UpdateUserMetaInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateDefaultAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateDefaultAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    UpdateUserMetaInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
