package com.customer.type.adapter

import com.customer.type.EarnRewardsType
import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object EarnRewardsType_ResponseAdapter : Adapter<EarnRewardsType> {
  /**
   * A null from nextString throws at the !!; every non-null string is passed to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EarnRewardsType = EarnRewardsType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EarnRewardsType,
  ) {
    writer.value(value.rawValue)
  }
}
