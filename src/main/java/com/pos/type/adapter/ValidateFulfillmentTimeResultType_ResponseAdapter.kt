package com.pos.type.adapter

import com.pos.type.ValidateFulfillmentTimeResultType
import s4.ScalarAdapter
import s4.CustomScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object ValidateFulfillmentTimeResultType_ResponseAdapter :
    ScalarAdapter<ValidateFulfillmentTimeResultType> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ValidateFulfillmentTimeResultType {
    // If nextString() returns null, the !! throws NullPointerException before safeValueOf sees it.
    val rawValue = reader.nextString()!!
    return ValidateFulfillmentTimeResultType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidateFulfillmentTimeResultType,
  ) {
    // Writes rawValue, the same string fromJson reads.
    writer.value(value.rawValue)
  }
}
