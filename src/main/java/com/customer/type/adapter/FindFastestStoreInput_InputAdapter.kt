/*
 * Writes FindFastestStoreInput as GraphQL input fields and refuses to read it. addressId is always
 * written as a non-null string, while amount and dateTime are written only when their Optional is
 * Present.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.type.FindFastestStoreInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object FindFastestStoreInput_InputAdapter : Adapter<FindFastestStoreInput> {
  /**
   * Always throws IllegalStateException; the adapter is write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FindFastestStoreInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FindFastestStoreInput,
  ) {
    writer
      .name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
    // Example: amount = Optional.Present(5) writes "amount": 5, Present(null) writes "amount":
    // null, and Absent omits the key so the server sees no value.
    if (value.amount is Optional.Present) {
      writer
        .name("amount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.dateTime is Optional.Present) {
      writer
        .name("dateTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.dateTime)
    }
  }
}
