package com.pos.adapter

import com.pos.ValidateFulfillmentTime
import com.pos.type.adapter.ValidateFulfillmentTimeInput_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object ValidateFulfillmentTime_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: ValidateFulfillmentTime,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // The name must precede its value, so both writes form one "input" entry.
    writer.name("input")
    b_2.c(ValidateFulfillmentTimeInput_InputAdapter).toJson(writer,
        customScalarAdapters, value.input)
  }
}
