/*
 * Reads SubscriptionDiscountType from a JSON string with safeValueOf and writes it back as its
 * rawValue, nothing else.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.SubscriptionDiscountType

object SubscriptionDiscountType_ResponseAdapter : Adapter<SubscriptionDiscountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDiscountType {
    // A null string is turned into an exception by the !! rather than passed on.
    val rawValue = reader.nextString()!!
    return SubscriptionDiscountType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionDiscountType,
  ) {
    writer.value(value.rawValue)
  }
}
