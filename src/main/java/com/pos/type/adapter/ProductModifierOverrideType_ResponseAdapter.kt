/*
 * Converts the ProductModifierOverrideType enum to and from its GraphQL string form: fromJson
 * reads one string and toJson writes the constant's rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ProductModifierOverrideType

object ProductModifierOverrideType_ResponseAdapter : Adapter<ProductModifierOverrideType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductModifierOverrideType {
    // The !! turns a null string into a NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return ProductModifierOverrideType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierOverrideType,
  ) {
    writer.value(value.rawValue)
  }
}
