/*
 * Writes the required input variable of a CustomerArrived operation as a nested JSON object, using
 * CustomerArrivedForPickupInput_InputAdapter wrapped by obj(), into an object that the caller
 * opened.
 */
package com.pos.adapter

import com.pos.CustomerArrived
import com.pos.type.adapter.CustomerArrivedForPickupInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerArrived_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CustomerArrived,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    CustomerArrivedForPickupInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
