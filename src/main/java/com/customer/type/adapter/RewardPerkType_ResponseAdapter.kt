/*
 * Converts RewardPerkType between JSON and its typed form: fromJson passes the string read to
 * safeValueOf, and toJson writes rawValue.
 */
package com.customer.type.adapter

import com.customer.type.RewardPerkType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object RewardPerkType_ResponseAdapter : ScalarAdapter<RewardPerkType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardPerkType {
    // The !! throws if nextString returns null.
    return RewardPerkType.safeValueOf(reader.nextString()!!)
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardPerkType
  ) {
    writer.value(value.rawValue)
  }
}
