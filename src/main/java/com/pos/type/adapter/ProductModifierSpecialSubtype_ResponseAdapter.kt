/*
 * Reads and writes ProductModifierSpecialSubtype as a bare JSON string: fromJson hands the string
 * to safeValueOf, and toJson emits the constant's rawValue with no surrounding object.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ProductModifierSpecialSubtype

object ProductModifierSpecialSubtype_ResponseAdapter : Adapter<ProductModifierSpecialSubtype> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductModifierSpecialSubtype {
    // A non-null string is required here; a null fails at the !! instead of reaching the enum
    // lookup.
    val rawValue = reader.nextString()!!
    return ProductModifierSpecialSubtype.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierSpecialSubtype,
  ) {
    writer.value(value.rawValue)
  }
}
