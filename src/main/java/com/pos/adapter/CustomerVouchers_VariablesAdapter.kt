/*
 * Writes the variables of the CustomerVouchers query, which has a single optional pickupDate. When
 * pickupDate is Optional.Absent nothing is written, so the request carries no pickupDate key at
 * all.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.CustomerVouchers
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CustomerVouchers_VariablesAdapter {

  fun serializeVariables(writer: JsonWriter, value: CustomerVouchers, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    // Only a date that was actually given is written
    if(value.pickupDate is Optional.Present) {
        writer.name("pickupDate")
        // present() unwraps the Optional.Present value. NullableStringAdapter writes null as a
        // JSON null, so Present(null) sends "pickupDate": null, which differs from leaving the key
        // out.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
