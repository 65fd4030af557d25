/*
 * Reads a FormattedOrderReceiptLineItemTags from one JSON string through safeValueOf and writes it
 * back as its rawValue string.
 */
package com.pos.type.adapter

import com.pos.type.FormattedOrderReceiptLineItemTags
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [FormattedOrderReceiptLineItemTags] values as their raw strings.
 */
public object FormattedOrderReceiptLineItemTags_ResponseAdapter :
    ScalarAdapter<FormattedOrderReceiptLineItemTags> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FormattedOrderReceiptLineItemTags {
    // The !! rejects a null string from the reader with NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return FormattedOrderReceiptLineItemTags.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FormattedOrderReceiptLineItemTags,
  ) {
    // This writes the same rawValue string that fromJson accepts.
    writer.value(value.rawValue)
  }
}
