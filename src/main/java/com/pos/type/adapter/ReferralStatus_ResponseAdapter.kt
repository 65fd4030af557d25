/*
 * Converts ReferralStatus between the string the server sends and the enum: fromJson goes through
 * safeValueOf, toJson writes rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ReferralStatus

object ReferralStatus_ResponseAdapter : Adapter<ReferralStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralStatus {
    // Requires a non-null string; the !! throws otherwise.
    val rawValue = reader.nextString()!!
    return ReferralStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReferralStatus,
  ) {
    writer.value(value.rawValue)
  }
}
