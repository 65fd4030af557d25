/*
 * Encodes ReviewSort as its rawValue string and decodes a JSON string back into ReviewSort through
 * safeValueOf.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.ReviewSort

object ReviewSort_ResponseAdapter : Adapter<ReviewSort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewSort {
    // The !! rejects a JSON null with NullPointerException.
    val rawValue = reader.nextString()!!
    return ReviewSort.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReviewSort,
  ) {
    writer.value(value.rawValue)
  }
}
