/*
 * Writes ValidateDeliveryInput's fields into a request; reading is refused because input types
 * only travel to the server.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pos.type.ValidateDeliveryInput

object ValidateDeliveryInput_InputAdapter : Adapter<ValidateDeliveryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateDeliveryInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateDeliveryInput,
  ) {
    // Keys are written as bare name/value pairs, so the enclosing object must already be open;
    // addressId and storeId are always sent.
    writer.name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    // Absent leaves the key out altogether: Absent gives only addressId and storeId, while
    // Present("10:00") adds deliveryTime "10:00"; present() unwraps the Optional for
    // StringAdapter.
    if (value.deliveryTime is Optional.Present) {
      writer.name("deliveryTime")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.deliveryTime)
    }
  }
}
