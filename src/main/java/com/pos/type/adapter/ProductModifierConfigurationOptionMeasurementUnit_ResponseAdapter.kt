/*
 * Maps ProductModifierConfigurationOptionMeasurementUnit to and from a JSON string; fromJson
 * passes the text it reads to safeValueOf, and toJson writes the value's rawValue string.
 */
package com.pos.type.adapter

import com.pos.type.ProductModifierConfigurationOptionMeasurementUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductModifierConfigurationOptionMeasurementUnit_ResponseAdapter :
    Adapter<ProductModifierConfigurationOptionMeasurementUnit> {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductModifierConfigurationOptionMeasurementUnit {
    // A JSON null fails on !! with a NullPointerException; nullable fields need a nullable()
    // wrapper around this adapter.
    val string = reader.nextString()!!
    return ProductModifierConfigurationOptionMeasurementUnit.safeValueOf(string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierConfigurationOptionMeasurementUnit,
  ) {
    writer.value(value.rawValue)
  }
}
