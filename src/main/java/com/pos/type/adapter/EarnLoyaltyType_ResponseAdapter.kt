/*
 * EarnLoyaltyType travels as a plain JSON string. fromJson passes the read string to
 * EarnLoyaltyType.safeValueOf, and toJson writes rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.EarnLoyaltyType

object EarnLoyaltyType_ResponseAdapter : Adapter<EarnLoyaltyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnLoyaltyType {
    // A null from the reader throws here at the !!.
    val rawValue = reader.nextString()!!
    return EarnLoyaltyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EarnLoyaltyType,
  ) {
    writer.value(value.rawValue)
  }
}
