/*
 * Maps the Region enum to and from a JSON string, resolving values it reads through safeValueOf
 * and writing rawValue.
 */
package com.auth.type.adapter

import com.auth.type.Region
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object Region_ResponseAdapter : ScalarAdapter<Region> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region =
      Region.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Region
  ) {
    writer.value(value.rawValue)
  }
}
