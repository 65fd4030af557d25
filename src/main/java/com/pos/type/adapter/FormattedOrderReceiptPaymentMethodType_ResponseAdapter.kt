/*
 * Translates FormattedOrderReceiptPaymentMethodType between its JSON string form and the Kotlin
 * type: fromJson looks the string up with safeValueOf and toJson writes rawValue.
 */
package com.pos.type.adapter

import com.pos.type.FormattedOrderReceiptPaymentMethodType
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [FormattedOrderReceiptPaymentMethodType] values as their raw strings.
 */
public object FormattedOrderReceiptPaymentMethodType_ResponseAdapter :
    ScalarAdapter<FormattedOrderReceiptPaymentMethodType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FormattedOrderReceiptPaymentMethodType {
    // The result of nextString is forced non-null with !!, so a null from the reader throws
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return FormattedOrderReceiptPaymentMethodType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FormattedOrderReceiptPaymentMethodType,
  ) {
    // The value is written as a bare string token with no wrapping object.
    writer.value(value.rawValue)
  }
}
