/*
 * Reads ExternalPaymentType from a JSON string with ExternalPaymentType.safeValueOf, and writes it
 * by emitting its rawValue string.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ExternalPaymentType

object ExternalPaymentType_ResponseAdapter : Adapter<ExternalPaymentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalPaymentType {
    // nextString() returns a nullable String, and the !! turns null into a NullPointerException
    // before the lookup.
    val rawValue = reader.nextString()!!
    return ExternalPaymentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalPaymentType,
  ) {
    writer.value(value.rawValue)
  }
}
