/*
 * Serializes the single subscriptionId variable of FetchSubscription as a string entry. Reading
 * variables is unsupported and throws IllegalStateException.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.FetchSubscription

object FetchSubscription_VariablesAdapter : Adapter<FetchSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchSubscription,
  ) {
    // There is no beginObject here; the caller supplies the enclosing variables object.
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
  }
}
