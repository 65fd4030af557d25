package com.customer.adapter

import com.customer.PublicStoreInfo
import s4.CustomScalarAdapters
import s4.StringAdapter
import w4.JsonWriter

public object PublicStoreInfo_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, value: PublicStoreInfo,
      customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    // storeId is always written as a plain string, with no null branch.
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
  }
}
