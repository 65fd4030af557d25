package com.backend.adapter

import com.backend.ShippingStoreForAddress
import s4.CustomScalarAdapters
import s4.StringAdapter
import w4.JsonWriter

object ShippingStoreForAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ShippingStoreForAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Writes addressId alone; the caller wraps it in the variables object.
    writer.name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
  }
}
