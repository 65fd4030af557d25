package com.customer.type.adapter

import com.customer.type.ProductModifierOptionOverrideMarketingType
import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object ProductModifierOptionOverrideMarketingType_ResponseAdapter :
    Adapter<ProductModifierOptionOverrideMarketingType> {
  /**
   * The !! turns a null string into NullPointerException; non-null text is mapped by safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductModifierOptionOverrideMarketingType =
      ProductModifierOptionOverrideMarketingType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierOptionOverrideMarketingType,
  ) {
    // Serializes rawValue, which fromJson accepts back.
    writer.value(value.rawValue)
  }
}
