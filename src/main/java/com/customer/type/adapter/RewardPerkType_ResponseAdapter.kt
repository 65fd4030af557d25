package com.customer.type.adapter

import com.customer.type.RewardPerkType
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader2
import w4.JsonWriter2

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
