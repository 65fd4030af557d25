/*
 * Writes a SourceForStoreOptions as GraphQL input JSON and throws on any attempt to read one. Its
 * only field, productFilters, is handed to SourceForStoreProductFilters_InputAdapter, and obj()
 * wraps that output as a nested JSON object.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.SourceForStoreOptions
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SourceForStoreOptions_InputAdapter : ScalarAdapter<SourceForStoreOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourceForStoreOptions {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SourceForStoreOptions,
  ) {
    // When productFilters is Absent nothing is written, so the options object ends up with no
    // keys.
    if (value.productFilters is Optional.Present) {
      writer.name("productFilters")
      SourceForStoreProductFilters_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.productFilters)
    }
  }
}
