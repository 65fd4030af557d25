/*
 * Converts OrderPaymentStatus between the enum and a JSON string. It reads via safeValueOf and
 * writes rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderPaymentStatus

object OrderPaymentStatus_ResponseAdapter : Adapter<OrderPaymentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPaymentStatus {
    // A null from nextString throws a NullPointerException at the !! rather than reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return OrderPaymentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderPaymentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
