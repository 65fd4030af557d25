/*
 * Writes an AddressInput as the fields of a JSON object for a GraphQL request, and refuses to read
 * one back. toJson emits name/value pairs only, so the caller must already have opened the object,
 * as the obj() wrapper does where other adapters nest this one. Keys come out in a fixed order.
 * The required strings and the two coordinates are written on every call.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.AddressInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object AddressInput_InputAdapter : Adapter<AddressInput> {
  /**
   * Throws IllegalStateException on every call, so decoding this type from a response always
   * fails.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressInput,
  ) {
    // An Absent unit leaves the key out, Present(null) writes "unit": null, and Present("4B")
    // writes "unit": "4B". lineTwo, lineThree and country follow the same rule.
    if (value.unit is Optional.Present) {
      writer.name("unit")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.unit)
    }
    writer.name("lineOne")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.lineOne)
    if (value.lineTwo is Optional.Present) {
      writer.name("lineTwo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lineTwo)
    }
    if (value.lineThree is Optional.Present) {
      writer.name("lineThree")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lineThree)
    }
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.city)
    writer.name("state")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.state)
    writer.name("postalCode")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.postalCode)
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.country)
    }
    // Coordinates are non-null doubles and are written as JSON numbers, never as strings.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters,
        value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters,
        value.longitude)
  }
}
