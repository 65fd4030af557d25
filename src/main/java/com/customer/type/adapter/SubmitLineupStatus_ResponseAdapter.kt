/*
 * Converts SubmitLineupStatus values to and from JSON strings: fromJson reads one string token and
 * resolves it through safeValueOf, while toJson writes the value's rawValue.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.type.SubmitLineupStatus

object SubmitLineupStatus_ResponseAdapter : Adapter<SubmitLineupStatus> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLineupStatus {
    // The !! makes a JSON null here fail with a NullPointerException.
    val rawValue = reader.nextString()!!
    return SubmitLineupStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitLineupStatus) {
    writer.value(value.rawValue)
  }
}
