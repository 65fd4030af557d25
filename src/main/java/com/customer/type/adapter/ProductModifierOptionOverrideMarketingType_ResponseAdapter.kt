/*
 * Converts ProductModifierOptionOverrideMarketingType between its enum entry and a JSON string:
 * reading takes one string token and resolves it with the enum's safeValueOf, and writing emits
 * the entry's rawValue.
 */
package com.customer.type.adapter

import com.customer.type.ProductModifierOptionOverrideMarketingType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object ProductModifierOptionOverrideMarketingType_ResponseAdapter :
    Adapter<ProductModifierOptionOverrideMarketingType> {
  /**
   * A null from nextString throws through the !! before the lookup runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductModifierOptionOverrideMarketingType =
      ProductModifierOptionOverrideMarketingType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierOptionOverrideMarketingType,
  ) {
    writer.value(value.rawValue)
  }
}
