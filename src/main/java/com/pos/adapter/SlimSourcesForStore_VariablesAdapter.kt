/*
 * Writes storeId, the only variable of SlimSourcesForStore, as a string entry. It cannot read
 * variables and throws if asked.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.SlimSourcesForStore

object SlimSourcesForStore_VariablesAdapter : Adapter<SlimSourcesForStore> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlimSourcesForStore {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SlimSourcesForStore,
  ) {
    // There are no begin or end object calls here, so this relies on the object the caller has
    // opened.
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
  }
}
