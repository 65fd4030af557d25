package com.pos.type.adapter

import com.pos.type.FormattedOrderReceiptLineItemTags
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Reads and writes [FormattedOrderReceiptLineItemTags] values as their raw strings.
 */
public object FormattedOrderReceiptLineItemTags_ResponseAdapter :
    ScalarAdapter<FormattedOrderReceiptLineItemTags> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      FormattedOrderReceiptLineItemTags {
    // A null in the JSON throws NullPointerException at the !! instead of producing a tag.
    val rawValue = reader.nextString()!!
    return FormattedOrderReceiptLineItemTags.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: FormattedOrderReceiptLineItemTags,
  ) {
    // Writes rawValue, the string that fromJson reads.
    writer.value(value.rawValue)
  }
}
