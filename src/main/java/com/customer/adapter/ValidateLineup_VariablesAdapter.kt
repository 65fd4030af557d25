package com.customer.adapter

import R4.b_2
import R4.w_2
import V4.g_2
import com.customer.ValidateLineup
import com.customer.type.adapter.ValidateLineupInput_InputAdapter

object ValidateLineup_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ValidateLineup,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // The key is written first so the serialized input becomes its value.
    writer.name("input")
    b_2.c(ValidateLineupInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
