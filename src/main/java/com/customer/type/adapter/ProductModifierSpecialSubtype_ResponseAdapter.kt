package com.customer.type.adapter

import com.customer.type.ProductModifierSpecialSubtype
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader2
import w4.JsonWriter2

object ProductModifierSpecialSubtype_ResponseAdapter : ScalarAdapter<ProductModifierSpecialSubtype> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductModifierSpecialSubtype {
    // A JSON null makes !! throw NullPointerException; any other string is passed to safeValueOf
    // exactly as read.
    return ProductModifierSpecialSubtype.safeValueOf(reader.nextString()!!)
  }


  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierSpecialSubtype
  ) {
    writer.value(value.rawValue)
  }
}
