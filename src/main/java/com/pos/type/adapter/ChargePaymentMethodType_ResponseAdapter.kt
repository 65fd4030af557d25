/*
 * Maps ChargePaymentMethodType between the enum and its JSON string. fromJson passes the string it
 * reads to safeValueOf, and toJson writes rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ChargePaymentMethodType

object ChargePaymentMethodType_ResponseAdapter : Adapter<ChargePaymentMethodType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargePaymentMethodType {
    // The !! rejects a JSON null with NullPointerException.
    val rawValue = reader.nextString()!!
    return ChargePaymentMethodType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChargePaymentMethodType,
  ) {
    writer.value(value.rawValue)
  }
}
