package com.pos.type.adapter

import com.pos.type.CustomerCarType
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Reads and writes [CustomerCarType] values as their raw strings.
 */
public object CustomerCarType_ResponseAdapter : ScalarAdapter<`CustomerCarType`> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      `CustomerCarType` {
    // A JSON null here throws NullPointerException at the !! instead of producing a value.
    val rawValue = reader.nextString()!!
    return CustomerCarType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: `CustomerCarType`,
  ) {
    // Writes the same raw string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
