package com.pos.type.adapter

import com.pos.type.FormattedOrderReceiptHandlingInstructionsType
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Reads and writes [FormattedOrderReceiptHandlingInstructionsType] values as their raw strings.
 */
public object FormattedOrderReceiptHandlingInstructionsType_ResponseAdapter :
    ScalarAdapter<FormattedOrderReceiptHandlingInstructionsType> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      FormattedOrderReceiptHandlingInstructionsType {
    // A JSON null throws NullPointerException at the !!; non-null strings go to safeValueOf.
    val rawValue = reader.nextString()!!
    return FormattedOrderReceiptHandlingInstructionsType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: FormattedOrderReceiptHandlingInstructionsType,
  ) {
    // Writes rawValue, matching the string fromJson reads.
    writer.value(value.rawValue)
  }
}
