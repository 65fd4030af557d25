/*
 * Writes an OrderFulfillmentDeliveryInput into the fields of an already opened JSON object. The
 * delivery window bounds are always written as plain strings, while name, addressId, googlePlaceId
 * and deliverAsap are written only when wrapped in Optional.Present. Keys appear in the order the
 * code writes them, and OrderFulfillmentInput_InputAdapter nests this output under its "delivery"
 * key.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFulfillmentDeliveryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object OrderFulfillmentDeliveryInput_InputAdapter : Adapter<OrderFulfillmentDeliveryInput> {
  /**
   * Reading throws IllegalStateException, since this input is never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderFulfillmentDeliveryInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFulfillmentDeliveryInput,
  ) {
    // Optional.Absent omits the key, while Present(null) sends an explicit JSON null, so the
    // request can tell an unset field from a null one.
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
    if (value.googlePlaceId is Optional.Present) {
      writer.name("googlePlaceId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.googlePlaceId)
    }
    // Both window bounds are non-null strings written as they are; the adapter applies no format
    // check and no ordering between start and end.
    writer.name("deliveryWindowStart")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryWindowStart)
    writer.name("deliveryWindowEnd")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryWindowEnd)
    if (value.deliverAsap is Optional.Present) {
      writer.name("deliverAsap")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.deliverAsap)
    }
  }
}
