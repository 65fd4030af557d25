/*
 * Turns a JSON string into a ProductSpecialType via safeValueOf and writes a constant back as its
 * rawValue string.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ProductSpecialType

object ProductSpecialType_ResponseAdapter : Adapter<ProductSpecialType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSpecialType {
    // The !! rejects a null string with an exception before any lookup happens.
    val rawValue = reader.nextString()!!
    return ProductSpecialType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSpecialType,
  ) {
    writer.value(value.rawValue)
  }
}
