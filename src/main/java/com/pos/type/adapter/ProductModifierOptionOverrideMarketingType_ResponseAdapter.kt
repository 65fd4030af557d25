/*
 * Converts the marketing-type enum to and from its JSON string form for Apollo. Reading goes
 * through safeValueOf and writing emits rawValue, so every constant, UNKNOWN__ included, comes
 * back as itself after a round trip.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.pos.type.ProductModifierOptionOverrideMarketingType

object ProductModifierOptionOverrideMarketingType_ResponseAdapter : Adapter<ProductModifierOptionOverrideMarketingType>  {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductModifierOptionOverrideMarketingType {
    // An unrecognised string such as "NEW_PICK" becomes UNKNOWN__ instead of failing the parse.
    return ProductModifierOptionOverrideMarketingType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductModifierOptionOverrideMarketingType,
  ) {
    writer.value(value.rawValue)
  }
}
