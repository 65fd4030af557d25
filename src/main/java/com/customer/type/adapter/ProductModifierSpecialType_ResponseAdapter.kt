/*
 * Reads a ProductModifierSpecialType from a JSON string through safeValueOf and writes it back as
 * its rawValue string, so a round trip depends on those two agreeing.
 */
package com.customer.type.adapter

import com.customer.type.ProductModifierSpecialType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object ProductModifierSpecialType_ResponseAdapter : ScalarAdapter<ProductModifierSpecialType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductModifierSpecialType {
    return ProductModifierSpecialType.safeValueOf(reader.nextString()!!)
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierSpecialType
  ) {
    // Only a bare value is written here, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
