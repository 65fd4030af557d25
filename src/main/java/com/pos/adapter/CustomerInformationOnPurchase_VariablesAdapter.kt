/*
 * Writes the operation's variables as JSON name/value pairs; pickupDate is the only variable
 * written.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.CustomerInformationOnPurchase
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CustomerInformationOnPurchase_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    `value`: CustomerInformationOnPurchase,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val optional__pickupDate = value.pickupDate
    // Only a variable that was given is written
    if (optional__pickupDate is Optional.Present) {
      writer.name("pickupDate")
      // present() unwraps the Present value, so a Present holding null is written as JSON null,
      // while an Absent pickupDate writes nothing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          optional__pickupDate)
    }
  }
}
