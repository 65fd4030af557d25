/*
 * Converts StripePaymentMethodType to and from JSON as a single string; reading uses safeValueOf
 * and writing uses rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.StripePaymentMethodType

object StripePaymentMethodType_ResponseAdapter : Adapter<StripePaymentMethodType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripePaymentMethodType {
    // Only non-null strings pass; !! throws on a null from the reader.
    val rawValue = reader.nextString()!!
    return StripePaymentMethodType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StripePaymentMethodType,
  ) {
    // No field name is written here; that is left to the caller.
    writer.value(value.rawValue)
  }
}
