/*
 * Turns PromotionRedemptionErrorType into its JSON string (rawValue) and back. fromJson reads the
 * next string and resolves it through safeValueOf.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.PromotionRedemptionErrorType

object PromotionRedemptionErrorType_ResponseAdapter : Adapter<PromotionRedemptionErrorType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionRedemptionErrorType {
    // The !! throws NullPointerException on a JSON null, so this adapter suits only non-null
    // fields.
    val rawValue = reader.nextString()!!
    return PromotionRedemptionErrorType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromotionRedemptionErrorType,
  ) {
    writer.value(value.rawValue)
  }
}
