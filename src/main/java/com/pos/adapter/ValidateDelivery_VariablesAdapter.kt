package com.pos.adapter

import com.pos.ValidateDelivery
import com.pos.type.adapter.ValidateDeliveryInput_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object ValidateDelivery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ValidateDelivery,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The delivery input is written as one nested value under the single key "input".
    b_2.c(ValidateDeliveryInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
