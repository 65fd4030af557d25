package com.customer.type.adapter

import com.customer.type.RewardPerkType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

object RewardPerkType_ResponseAdapter : ScalarAdapter<RewardPerkType> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RewardPerkType {
    // A null in the JSON fails at !! before safeValueOf is ever called.
    return RewardPerkType.safeValueOf(reader.nextString()!!)
  }


  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardPerkType
  ) {
    writer.value(value.rawValue)
  }
}
