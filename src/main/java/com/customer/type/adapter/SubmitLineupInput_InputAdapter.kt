/*
 * Serializes SubmitLineupInput into a JSON object the caller has already opened. It always writes
 * the list of menu item ids and the lineup name, and writes the occasion id only when it is
 * supplied. fromJson always throws, so the adapter can only be used for writing.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.apollographql.apollo3.api.Optional
import com.customer.type.SubmitLineupInput

object SubmitLineupInput_InputAdapter : Adapter<SubmitLineupInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLineupInput = throw IllegalStateException("Input type used in output position")

  /**
   * menuItemIds and lineupName are always written; occasionId is omitted unless it is an
   * Optional.Present.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitLineupInput) {
    writer.name("menuItemIds")
    // list() writes menuItemIds as a JSON array of strings with one StringAdapter call per
    // element, so an empty list becomes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.menuItemIds)
    writer.name("lineupName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lineupName)
    if (value.occasionId is Optional.Present) {
      writer.name("occasionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.occasionId)
    }
  }
}
