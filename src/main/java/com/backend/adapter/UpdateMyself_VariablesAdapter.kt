/*
 * Writes UpdateMyself's input variable as a nested JSON object under the name input; the body
 * matches UpdateDefaultAddress_VariablesAdapter, differing only in the variables class it reads.
 */
package com.backend.adapter

import com.backend.UpdateMyself
import com.backend.type.adapter.UpdateUserMetaInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateMyself_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateMyself,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    UpdateUserMetaInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
