/*
 * Writes the required input variable of an EstimateDelivery operation as a nested JSON object
 * through EstimateDeliveryInput_InputAdapter.obj(), inside an object that the caller has already
 * opened.
 */
package com.pos.adapter

import com.pos.EstimateDelivery
import com.pos.type.adapter.EstimateDeliveryInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EstimateDelivery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EstimateDelivery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    EstimateDeliveryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
