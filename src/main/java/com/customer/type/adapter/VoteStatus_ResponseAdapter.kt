/*
 * Converts VoteStatus enum values to and from JSON strings, resolving each string it reads through
 * safeValueOf and writing each value as its rawValue.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.type.VoteStatus

object VoteStatus_ResponseAdapter : Adapter<VoteStatus> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteStatus {
    // The !! turns a JSON null into a NullPointerException.
    val rawValue = reader.nextString()!!
    return VoteStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteStatus) {
    writer.value(value.rawValue)
  }
}
