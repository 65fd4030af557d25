package com.customer.adapter

import com.customer.PublicStoreInfoSearch
import com.customer.type.adapter.PublicStoreInfoSearchPayload_InputAdapter
import s4.CustomScalarAdapters
import s4.obj
import w4.JsonWriter

public object PublicStoreInfoSearch_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, value: PublicStoreInfoSearch,
      customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    // Writes only the "payload" name and value; the enclosing object is opened and closed by the
    // caller.
    writer.name("payload")
    PublicStoreInfoSearchPayload_InputAdapter.obj().toJson(writer, customScalarAdapters, value.payload)
  }
}
