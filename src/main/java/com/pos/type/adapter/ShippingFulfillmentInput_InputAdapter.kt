/*
 * Writes a ShippingFulfillmentInput as the fields of a GraphQL input JSON object and refuses to
 * read one back. toJson writes no object start or end itself, so it adds names and values to an
 * object the caller has already opened. Keys go out in a fixed order: three required strings
 * first, then rateId only when it is set.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.ShippingFulfillmentInput
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ShippingFulfillmentInput_InputAdapter : ScalarAdapter<ShippingFulfillmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShippingFulfillmentInput {
      // This type is never expected in a response, so any attempt to read it fails immediately.
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShippingFulfillmentInput,
  ) {
    // locationId, shippingType and addressId go through the non-null StringAdapter and are written
    // on every call.
    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationId)

    writer.name("shippingType")
    StringAdapter.toJson(writer, customScalarAdapters, value.shippingType)

    writer.name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)

    // rateId is an Optional, so an Absent value leaves the key out entirely instead of writing a
    // value for it.
    if (value.rateId is Optional.Present) {
      writer.name("rateId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.rateId)
    }
  }
}
