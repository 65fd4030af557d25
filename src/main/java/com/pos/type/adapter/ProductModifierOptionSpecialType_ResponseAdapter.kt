/*
 * Converts ProductModifierOptionSpecialType between the enum and one JSON string. Reads go through
 * safeValueOf, and writes emit rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ProductModifierOptionSpecialType

object ProductModifierOptionSpecialType_ResponseAdapter : Adapter<ProductModifierOptionSpecialType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductModifierOptionSpecialType {
    // The !! makes a null string from nextString throw a NullPointerException before safeValueOf
    // is called.
    val rawValue = reader.nextString()!!
    return ProductModifierOptionSpecialType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierOptionSpecialType,
  ) {
    writer.value(value.rawValue)
  }
}
