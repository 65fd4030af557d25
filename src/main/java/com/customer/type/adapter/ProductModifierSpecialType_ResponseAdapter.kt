package com.customer.type.adapter

import com.customer.type.ProductModifierSpecialType
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader2
import w4.JsonWriter2

object ProductModifierSpecialType_ResponseAdapter : ScalarAdapter<ProductModifierSpecialType> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductModifierSpecialType {
    // A null value in the JSON fails at !! with NullPointerException.
    return ProductModifierSpecialType.safeValueOf(reader.nextString()!!)
  }


  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierSpecialType
  ) {
    // rawValue is written, so fromJson later receives this same string.
    writer.value(value.rawValue)
  }
}
