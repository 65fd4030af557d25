package com.backend.adapter

import com.backend.DeleteUserAddress
import s4.CustomScalarAdapters
import s4.StringAdapter
import w4.JsonWriter

object DeleteUserAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteUserAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Only addressId is sent; the enclosing object is opened by the caller.
    writer.name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
  }
}
