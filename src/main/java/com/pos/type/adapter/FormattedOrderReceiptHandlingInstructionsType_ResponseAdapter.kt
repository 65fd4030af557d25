/*
 * Encodes FormattedOrderReceiptHandlingInstructionsType as its raw JSON string and decodes it
 * back: fromJson reads one string and hands it to safeValueOf, and toJson writes rawValue.
 */
package com.pos.type.adapter

import com.pos.type.FormattedOrderReceiptHandlingInstructionsType
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [FormattedOrderReceiptHandlingInstructionsType] values as their raw strings.
 */
public object FormattedOrderReceiptHandlingInstructionsType_ResponseAdapter :
    ScalarAdapter<FormattedOrderReceiptHandlingInstructionsType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FormattedOrderReceiptHandlingInstructionsType {
    // This reads exactly one string token, and !! turns a null result into a NullPointerException.
    val rawValue = reader.nextString()!!
    return FormattedOrderReceiptHandlingInstructionsType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FormattedOrderReceiptHandlingInstructionsType,
  ) {
    // No name is written here, so when this value sits in an object the caller must write the
    // field name first.
    writer.value(value.rawValue)
  }
}
