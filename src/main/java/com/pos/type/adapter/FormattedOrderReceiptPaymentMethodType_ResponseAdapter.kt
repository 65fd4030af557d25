package com.pos.type.adapter

import com.pos.type.FormattedOrderReceiptPaymentMethodType
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Reads and writes [FormattedOrderReceiptPaymentMethodType] values as their raw strings.
 */
public object FormattedOrderReceiptPaymentMethodType_ResponseAdapter :
    ScalarAdapter<FormattedOrderReceiptPaymentMethodType> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      FormattedOrderReceiptPaymentMethodType {
    // A JSON null throws NullPointerException at the !!; other strings go to safeValueOf.
    val rawValue = reader.nextString()!!
    return FormattedOrderReceiptPaymentMethodType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: FormattedOrderReceiptPaymentMethodType,
  ) {
    // Writes rawValue, the same string form fromJson reads.
    writer.value(value.rawValue)
  }
}
