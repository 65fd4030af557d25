/*
 * Writes the variables of CustomerGiftsAndVouchers as JSON, where the only variable, pickupDate,
 * is optional.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.CustomerGiftsAndVouchers
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object CustomerGiftsAndVouchers_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: CustomerGiftsAndVouchers,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Absent leaves the pickupDate key out entirely, while Present(null) passes through present()
    // and is written as an explicit null.
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
