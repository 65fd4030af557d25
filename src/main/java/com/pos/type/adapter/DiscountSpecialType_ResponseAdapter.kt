/*
 * Turns a JSON string into DiscountSpecialType through DiscountSpecialType.safeValueOf and writes
 * the type out again as its rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.DiscountSpecialType

object DiscountSpecialType_ResponseAdapter : Adapter<DiscountSpecialType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountSpecialType {
    // The !! throws on a null string before safeValueOf sees it.
    val rawValue = reader.nextString()!!
    return DiscountSpecialType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscountSpecialType,
  ) {
    writer.value(value.rawValue)
  }
}
