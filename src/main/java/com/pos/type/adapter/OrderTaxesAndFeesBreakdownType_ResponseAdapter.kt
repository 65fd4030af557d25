/*
 * Converts OrderTaxesAndFeesBreakdownType between the enum and a single JSON string. It uses
 * safeValueOf on read and rawValue on write.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderTaxesAndFeesBreakdownType

object OrderTaxesAndFeesBreakdownType_ResponseAdapter : Adapter<OrderTaxesAndFeesBreakdownType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTaxesAndFeesBreakdownType {
    // The !! throws a NullPointerException if the token is null, so safeValueOf always receives a
    // string.
    val rawValue = reader.nextString()!!
    return OrderTaxesAndFeesBreakdownType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderTaxesAndFeesBreakdownType,
  ) {
    writer.value(value.rawValue)
  }
}
