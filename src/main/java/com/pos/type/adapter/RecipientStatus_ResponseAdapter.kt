/*
 * Decodes and encodes RecipientStatus as a plain string: one nextString call in, one value call
 * with rawValue out.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.RecipientStatus

object RecipientStatus_ResponseAdapter : Adapter<RecipientStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecipientStatus {
    // A null result from nextString throws at the !! before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return RecipientStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecipientStatus,
  ) {
    writer.value(value.rawValue)
  }
}
