package com.customer.type.adapter

import com.customer.type.QuickOrderType
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader2
import w4.JsonWriter2

object QuickOrderType_ResponseAdapter : ScalarAdapter<QuickOrderType> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): QuickOrderType {
    // A JSON null throws NullPointerException at !!; any other string goes to safeValueOf
    // unchanged.
    return QuickOrderType.safeValueOf(reader.nextString()!!)
  }


  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuickOrderType
  ) {
    writer.value(value.rawValue)
  }
}
