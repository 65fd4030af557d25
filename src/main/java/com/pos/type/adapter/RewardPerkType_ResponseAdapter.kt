package com.pos.type.adapter

import com.pos.type.RewardPerkType
import s4.Adapter
import s4.CustomScalarAdapters
import w4.JsonReader
import w4.JsonWriter

public object RewardPerkType_ResponseAdapter : Adapter<RewardPerkType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardPerkType {
    // A null reward perk type fails here through !!. Any string is handed to safeValueOf for
    // mapping.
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
