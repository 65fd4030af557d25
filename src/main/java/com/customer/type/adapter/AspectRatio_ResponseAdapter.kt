/*
 * Reads and writes AspectRatio as a plain JSON string in responses, mapping text to an entry
 * through AspectRatio.safeValueOf and back through rawValue.
 */
package com.customer.type.adapter

import com.customer.type.AspectRatio
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object AspectRatio_ResponseAdapter : Adapter<AspectRatio> {
  /**
   * The !! makes a null from nextString throw instead of reaching safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AspectRatio = AspectRatio.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AspectRatio,
  ) {
    writer.value(value.rawValue)
  }
}
