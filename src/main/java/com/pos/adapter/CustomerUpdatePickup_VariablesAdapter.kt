/*
 * Writes the variables of the CustomerUpdatePickup operation: a single entry, input, whose value
 * is written as an object by the CustomerArrivedForPickupInput input adapter.
 */
package com.pos.adapter

import com.pos.CustomerUpdatePickup
import com.pos.type.adapter.CustomerArrivedForPickupInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerUpdatePickup_VariablesAdapter {

  fun serializeVariables(writer: JsonWriter, value: CustomerUpdatePickup, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    writer.name("input")
    // input is not wrapped in Optional here, so it is written on every call.
    CustomerArrivedForPickupInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
