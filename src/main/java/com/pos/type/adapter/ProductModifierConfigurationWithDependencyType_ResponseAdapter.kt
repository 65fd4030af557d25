/*
 * Reads ProductModifierConfigurationWithDependencyType from a JSON string and writes it back as
 * its raw string; the object keeps no state, so one instance serves every call.
 */
package com.pos.type.adapter

import com.pos.type.ProductModifierConfigurationWithDependencyType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductModifierConfigurationWithDependencyType_ResponseAdapter :
    Adapter<ProductModifierConfigurationWithDependencyType> {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductModifierConfigurationWithDependencyType {
    val string = reader.nextString()!!
    return ProductModifierConfigurationWithDependencyType.safeValueOf(string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierConfigurationWithDependencyType,
  ) {
    // Writes rawValue as a plain JSON string with no key; the caller names the field first.
    writer.value(value.rawValue)
  }
}
