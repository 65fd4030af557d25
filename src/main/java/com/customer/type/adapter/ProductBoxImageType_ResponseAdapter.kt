/*
 * Converts ProductBoxImageType between its enum entry and a JSON string, using
 * ProductBoxImageType.safeValueOf on read and rawValue on write.
 */
package com.customer.type.adapter

import com.customer.type.ProductBoxImageType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object ProductBoxImageType_ResponseAdapter : Adapter<ProductBoxImageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductBoxImageType = ProductBoxImageType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductBoxImageType,
  ) {
    // Emits just the string value; the caller has already written any field name.
    writer.value(value.rawValue)
  }
}
