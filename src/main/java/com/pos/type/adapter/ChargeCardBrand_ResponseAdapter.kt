/*
 * ChargeCardBrand is carried in JSON as a string: reading resolves it through safeValueOf, and
 * writing emits rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ChargeCardBrand

object ChargeCardBrand_ResponseAdapter : Adapter<ChargeCardBrand> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeCardBrand {
    // A null token fails at the !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return ChargeCardBrand.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChargeCardBrand,
  ) {
    writer.value(value.rawValue)
  }
}
