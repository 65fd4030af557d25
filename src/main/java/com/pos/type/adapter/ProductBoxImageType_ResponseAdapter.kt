/*
 * Converts ProductBoxImageType to and from its raw JSON string: reading maps the string through
 * safeValueOf, and writing emits rawValue.
 */
package com.pos.type.adapter

import com.pos.type.ProductBoxImageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductBoxImageType_ResponseAdapter : Adapter<ProductBoxImageType> {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductBoxImageType {
    // !! throws a NullPointerException if the JSON value is null, since this enum is not nullable
    // here.
    val string = reader.nextString()!!
    return ProductBoxImageType.safeValueOf(string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductBoxImageType,
  ) {
    writer.value(value.rawValue)
  }
}
