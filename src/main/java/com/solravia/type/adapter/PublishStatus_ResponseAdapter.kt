/*
 * Reads and writes the PublishStatus enum as a JSON string. fromJson passes the string it reads to
 * safeValueOf, and toJson emits the value's rawValue.
 */
package com.solravia.type.adapter

import com.solravia.type.PublishStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object PublishStatus_ResponseAdapter : Adapter<PublishStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublishStatus {
    // If the nullable nextString() returns null, !! turns that into a NullPointerException rather
    // than a PublishStatus.
    val string = reader.nextString()!!
    return PublishStatus.safeValueOf(string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PublishStatus
  ) {
    writer.value(value.rawValue)
  }
}
