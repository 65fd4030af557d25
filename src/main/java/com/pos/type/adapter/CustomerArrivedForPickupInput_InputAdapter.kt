/*
 * Writes a CustomerArrivedForPickupInput as JSON object fields for a request. Only orderId is
 * required and written on every call; every other field is an Optional that adds its key only when
 * Present. Car type and make are enums written as bare values through their response adapters. The
 * car color and the coordinates travel as plain nullable strings.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.CustomerArrivedForPickupInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object CustomerArrivedForPickupInput_InputAdapter : Adapter<CustomerArrivedForPickupInput> {
  /**
   * Always throws IllegalStateException, so this type cannot be read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerArrivedForPickupInput
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerArrivedForPickupInput,
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.orderId)
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    // These coordinates are strings, unlike the Double latitude and longitude of AddressInput, so
    // Present("40.7") is sent quoted as "40.7".
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.longitude)
    }
    if (value.shouldCheckIn is Optional.Present) {
      writer.name("shouldCheckIn")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.shouldCheckIn)
    }
    if (value.customerArrivedCarType is Optional.Present) {
      writer.name("customerArrivedCarType")
      // nullable() before present() lets Present(null) write "customerArrivedCarType": null rather
      // than passing null to the enum adapter.
      CustomerCarType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.customerArrivedCarType)
    }
    if (value.customerArrivedCarMake is Optional.Present) {
      writer.name("customerArrivedCarMake")
      CustomerCarMake_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.customerArrivedCarMake)
    }
    if (value.customerArrivedCarColorHex is Optional.Present) {
      writer.name("customerArrivedCarColorHex")
      // The color is passed through as given, and this adapter does not check that it is a hex
      // string.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.customerArrivedCarColorHex)
    }
  }
}
