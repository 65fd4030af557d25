package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.CustomerGiftsAndVouchers
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.present

public object CustomerGiftsAndVouchers_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: CustomerGiftsAndVouchers,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only a Present value writes the key. An Absent pickupDate leaves "pickupDate" out entirely.
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
