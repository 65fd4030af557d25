/*
 * Maps ProductModifierSpecialType between a JSON string and its enum constant, reading through
 * safeValueOf and writing the rawValue back.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ProductModifierSpecialType

object ProductModifierSpecialType_ResponseAdapter : Adapter<ProductModifierSpecialType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductModifierSpecialType {
    // Only a string value is accepted; the !! throws when the reader yields null.
    val rawValue = reader.nextString()!!
    return ProductModifierSpecialType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierSpecialType,
  ) {
    // Writes just the value, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
