/*
 * Converts CustomerCarType values to and from JSON strings: fromJson reads one string token and
 * hands it to CustomerCarType.safeValueOf, and toJson writes the value's rawValue back out.
 */
package com.pos.type.adapter

import com.pos.type.CustomerCarType
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [CustomerCarType] values as their raw strings.
 */
public object CustomerCarType_ResponseAdapter : ScalarAdapter<`CustomerCarType`> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `CustomerCarType` {
    // The !! turns a null result from nextString into a NullPointerException instead of passing
    // null to safeValueOf.
    val rawValue = reader.nextString()!!
    return CustomerCarType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `CustomerCarType`,
  ) {
    writer.value(value.rawValue)
  }
}
