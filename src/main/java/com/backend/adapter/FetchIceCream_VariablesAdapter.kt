/*
 * Converts FetchIceCream variables to JSON through Apollo's Adapter interface, writing one
 * iceCreamId string. It supports writing only.
 */
package com.backend.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.backend.FetchIceCream

object FetchIceCream_VariablesAdapter : Adapter<FetchIceCream> {
  /**
   * Every call throws IllegalStateException. These variables only go out in a request and are
   * never read back from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchIceCream =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes just the iceCreamId name and value. The enclosing object is left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchIceCream) {
    writer.name("iceCreamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.iceCreamId)
  }
}
