/*
 * Converts RewardPerkType between a JSON string and the enum: fromJson hands the string to
 * safeValueOf, and toJson writes rawValue.
 */
package com.pos.type.adapter

import com.pos.type.RewardPerkType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RewardPerkType_ResponseAdapter : Adapter<RewardPerkType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardPerkType {
    // A null JSON value throws here through !! rather than reaching safeValueOf.
    val string = reader.nextString()!!
    return RewardPerkType.safeValueOf(string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardPerkType,
  ) {
    writer.value(value.rawValue)
  }
}
