/*
 * Converts EarnRewardsType between its enum entry and a JSON string, resolving incoming text with
 * EarnRewardsType.safeValueOf and writing rawValue.
 */
package com.customer.type.adapter

import com.customer.type.EarnRewardsType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object EarnRewardsType_ResponseAdapter : Adapter<EarnRewardsType> {
  /**
   * Expects the current token to be a string; the !! throws on a null result.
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
