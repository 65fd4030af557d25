/*
 * Writes the two optional product-filter lists of a SourceForStoreProductFilters as GraphQL input
 * JSON, and fails on reads. Each list element is written by ProductSpecialType_ResponseAdapter.
 * The two fields are checked on their own, so the output can hold either key, both or neither.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.SourceForStoreProductFilters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object SourceForStoreProductFilters_InputAdapter : ScalarAdapter<SourceForStoreProductFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SourceForStoreProductFilters {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SourceForStoreProductFilters,
  ) {
    // Read the adapter chain from the inside out: list() writes an array of elements, nullable()
    // lets a Present value hold null, and present() unwraps the Optional. An Absent value skips
    // the key.
    if (value.includeAny is Optional.Present) {
      writer.name("includeAny")
      ProductSpecialType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.includeAny)
    }

    // includeAll follows the same rule as includeAny, regardless of whether includeAny was
    // written.
    if (value.includeAll is Optional.Present) {
      writer.name("includeAll")
      ProductSpecialType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.includeAll)
    }
  }
}
