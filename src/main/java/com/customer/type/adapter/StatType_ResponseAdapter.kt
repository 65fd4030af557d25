/*
 * StatType travels as a JSON string: safeValueOf resolves the string that is read, and rawValue
 * supplies the string that is written.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.StatType

object StatType_ResponseAdapter : Adapter<StatType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatType {
    // The !! turns a JSON null into a NullPointerException.
    val rawValue = reader.nextString()!!
    return StatType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatType,
  ) {
    writer.value(value.rawValue)
  }
}
