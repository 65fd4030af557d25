/*
 * Writes the ClaimVoucher operation's variables as JSON fields: voucherId every time, and
 * pickupDate only when it is Optional.Present.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.ClaimVoucher
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@Suppress(names = ["DEPRECATION"])
object ClaimVoucher_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ClaimVoucher,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("voucherId")
    StringAdapter.toJson(writer, customScalarAdapters, value.voucherId)
    // An absent pickupDate writes nothing, while Optional.Present(null) still writes the name
    // followed by a JSON null.
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
