/*
 * Reads and writes DeliveryAddressValidationResult as one JSON string. fromJson hands the token to
 * safeValueOf, and toJson emits rawValue with no field name.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.DeliveryAddressValidationResult

object DeliveryAddressValidationResult_ResponseAdapter : Adapter<DeliveryAddressValidationResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryAddressValidationResult {
    // nextString must yield a non-null string. A null result throws a NullPointerException at the
    // !!.
    val rawValue = reader.nextString()!!
    return DeliveryAddressValidationResult.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeliveryAddressValidationResult,
  ) {
    // Only the value is written, so the caller must already have written the key.
    writer.value(value.rawValue)
  }
}
