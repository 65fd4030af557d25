package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.ClaimVoucher
import api.CustomScalarAdapters
import api.ScalarAdapters
import json.JsonWriter2

@Suppress(names = ["DEPRECATION"])
object ClaimVoucher_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter2,
    value: ClaimVoucher,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("voucherId")
    ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.voucherId)
    // voucherId is always written, but an Absent pickupDate omits the key entirely rather than
    // sending a null.
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      ScalarAdapters.optional(ScalarAdapters.dateAdapter).toJson(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
