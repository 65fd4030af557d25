/*
 * Carries PromotionRedemptionType across JSON as a string. Reading passes the string token to
 * safeValueOf, and writing outputs rawValue unchanged.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.PromotionRedemptionType

object PromotionRedemptionType_ResponseAdapter : Adapter<PromotionRedemptionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionRedemptionType {
    // If nextString() returns null for a JSON null, the !! throws before the enum lookup.
    val rawValue = reader.nextString()!!
    return PromotionRedemptionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromotionRedemptionType,
  ) {
    writer.value(value.rawValue)
  }
}
