/*
 * Writes an OrderFulfillmentPickupInput into an open JSON object for the "pickup" key of
 * OrderFulfillmentInput_InputAdapter. pickupAt is the only required field, and the name and the
 * four customer-arrival fields are written only when Present. The car type and make go through
 * enum adapters, while the colour travels as a plain string.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFulfillmentPickupInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object OrderFulfillmentPickupInput_InputAdapter : Adapter<OrderFulfillmentPickupInput> {
  /**
   * Throws IllegalStateException because pickup input is only sent, never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderFulfillmentPickupInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFulfillmentPickupInput,
  ) {
    writer.name("pickupAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.pickupAt)
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.customerArrivedDescription is Optional.Present) {
      writer.name("customerArrivedDescription")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.customerArrivedDescription)
    }
    // The enum adapter is made nullable and then present, so Present(null) writes null and a set
    // value goes to CustomerCarType_ResponseAdapter.
    if (value.customerArrivedCarType is Optional.Present) {
      writer.name("customerArrivedCarType")
      CustomerCarType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.customerArrivedCarType)
    }
    if (value.customerArrivedCarMake is Optional.Present) {
      writer.name("customerArrivedCarMake")
      CustomerCarMake_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.customerArrivedCarMake)
    }
    // The colour is passed through as a nullable string, and nothing here checks that it is hex.
    if (value.customerArrivedCarColorHex is Optional.Present) {
      writer.name("customerArrivedCarColorHex")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.customerArrivedCarColorHex)
    }
  }
}
