/*
 * Turns the card brand string in a response into a StripeCardBrand through safeValueOf, and writes
 * a brand back as its rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.StripeCardBrand

object StripeCardBrand_ResponseAdapter : Adapter<StripeCardBrand> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripeCardBrand {
    // The !! makes a null string fail here rather than reach safeValueOf.
    val rawValue = reader.nextString()!!
    return StripeCardBrand.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StripeCardBrand,
  ) {
    writer.value(value.rawValue)
  }
}
