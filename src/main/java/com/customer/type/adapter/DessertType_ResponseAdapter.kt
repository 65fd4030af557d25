/*
 * Converts DessertType enum values to and from their JSON string form, reading one string token
 * and writing back the enum's rawValue.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.type.DessertType

object DessertType_ResponseAdapter : Adapter<DessertType> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DessertType {
    // A JSON null here fails the !! with a NullPointerException instead of producing a value.
    val rawValue = reader.nextString()!!
    return DessertType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DessertType) {
    writer.value(value.rawValue)
  }
}
