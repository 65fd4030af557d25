/*
 * Serializes the storeId variable of SourcesForStore as one string name/value pair. fromJson
 * always throws.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.SourcesForStore

object SourcesForStore_VariablesAdapter : Adapter<SourcesForStore> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourcesForStore {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourcesForStore,
  ) {
    writer.name("storeId")
    // StringAdapter takes a non-null String, so storeId is always written and never omitted.
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
  }
}
