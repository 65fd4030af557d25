package com.pos.adapter

import com.pos.CustomerUpdatePickup
import com.pos.type.adapter.CustomerArrivedForPickupInput_InputAdapter
import api.CustomScalarAdapters
import api.ScalarAdapters
import json.JsonWriter

object CustomerUpdatePickup_VariablesAdapter {

  /**
   * Writes the one required variable, "input". Because of nonNull, it is never written as null.
   */
  fun serializeVariables(writer: JsonWriter, value: CustomerUpdatePickup, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    writer.name("input")
    ScalarAdapters.nonNull(
    CustomerArrivedForPickupInput_InputAdapter
    ).toJson(writer, customScalarAdapters, value.input)
  }
}
