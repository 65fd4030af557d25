package com.pos.adapter

import com.pos.EstimateDelivery
import com.pos.type.adapter.EstimateDeliveryInput_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object EstimateDelivery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: EstimateDelivery,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // The input key is always written, with no Optional check guarding it.
    writer.name("input")
    b_2.c(EstimateDeliveryInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
