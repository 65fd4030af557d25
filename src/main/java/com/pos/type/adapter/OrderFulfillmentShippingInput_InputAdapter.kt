/*
 * Writes an OrderFulfillmentShippingInput as the fields of a JSON object in an outgoing request,
 * and refuses to read one. The caller opens and closes the object; toJson only adds name/value
 * pairs, in the order name, addressId, rateId.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFulfillmentShippingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object OrderFulfillmentShippingInput_InputAdapter : Adapter<OrderFulfillmentShippingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderFulfillmentShippingInput {
    // Input values are only sent, never parsed from a response, so reading one always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFulfillmentShippingInput,
  ) {
    // Absent skips the key entirely; Present(null) writes an explicit JSON null.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.addressId is Optional.Present) {
      writer.name("addressId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.addressId)
    }
    if (value.rateId is Optional.Present) {
      writer.name("rateId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.rateId)
    }
  }
}
