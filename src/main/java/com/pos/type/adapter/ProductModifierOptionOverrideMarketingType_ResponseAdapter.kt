package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

import com.pos.type.ProductModifierOptionOverrideMarketingType

object ProductModifierOptionOverrideMarketingType_ResponseAdapter : a_2<ProductModifierOptionOverrideMarketingType>  {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2): ProductModifierOptionOverrideMarketingType {
    // A null string fails the !! with NullPointerException; unmatched strings become UNKNOWN__,
    // which toJson then writes back as "UNKNOWN__".
    return ProductModifierOptionOverrideMarketingType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ProductModifierOptionOverrideMarketingType,
  ) {
    writer.value(value.rawValue)
  }
}
