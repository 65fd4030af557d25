/*
 * Writes an OrderFulfillmentInventoryInput into an open JSON object. storeId and orderPlacedBy are
 * required strings written every time, and the three shipping fields follow only when Present.
 * Each entry of shippingDetails is handed to ShippingFulfillmentInput_InputAdapter inside its own
 * nested object, and OrderFulfillmentInput_InputAdapter nests this whole output under "inventory".
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFulfillmentInventoryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object OrderFulfillmentInventoryInput_InputAdapter :
    Adapter<OrderFulfillmentInventoryInput> {
  /**
   * Throws IllegalStateException, since this input is never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderFulfillmentInventoryInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFulfillmentInventoryInput,
  ) {
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("orderPlacedBy")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderPlacedBy)
    if (value.shippingAddressId is Optional.Present) {
      writer.name("shippingAddressId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.shippingAddressId)
    }
    if (value.shippingRateId is Optional.Present) {
      writer.name("shippingRateId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.shippingRateId)
    }
    // Elements must be non-null objects while the list may be null: Present(emptyList()) writes
    // [], Present(null) writes null, and Absent writes nothing.
    if (value.shippingDetails is Optional.Present) {
      writer.name("shippingDetails")
      ShippingFulfillmentInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.shippingDetails)
    }
  }
}
