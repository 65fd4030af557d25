/*
 * Writes ValidateDelivery's single required variable under the name input, as a nested JSON object
 * that ValidateDeliveryInput_InputAdapter builds via obj() in the caller's open object.
 */
package com.pos.adapter

import com.pos.ValidateDelivery
import com.pos.type.adapter.ValidateDeliveryInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ValidateDelivery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ValidateDelivery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    ValidateDeliveryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
