/*
 * Round-trips FormattedOrderReceiptDeliveryProviderType through JSON as a plain string, reading
 * with nextString plus safeValueOf and writing rawValue.
 */
package com.pos.type.adapter

import com.pos.type.FormattedOrderReceiptDeliveryProviderType
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [FormattedOrderReceiptDeliveryProviderType] values as their raw strings.
 */
public object FormattedOrderReceiptDeliveryProviderType_ResponseAdapter :
    ScalarAdapter<FormattedOrderReceiptDeliveryProviderType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FormattedOrderReceiptDeliveryProviderType {
    // A null string is not accepted here, because !! throws NullPointerException, so a null value
    // must be handled by whatever wraps this adapter.
    val rawValue = reader.nextString()!!
    return FormattedOrderReceiptDeliveryProviderType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FormattedOrderReceiptDeliveryProviderType,
  ) {
    // The string written is rawValue, the same kind of string that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
