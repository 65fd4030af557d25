package com.pos.type.adapter

import com.pos.type.FormattedOrderReceiptDeliveryProviderType
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Reads and writes [FormattedOrderReceiptDeliveryProviderType] values as their raw strings.
 */
public object FormattedOrderReceiptDeliveryProviderType_ResponseAdapter :
    ScalarAdapter<FormattedOrderReceiptDeliveryProviderType> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      FormattedOrderReceiptDeliveryProviderType {
    // A JSON null throws NullPointerException at the !! before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return FormattedOrderReceiptDeliveryProviderType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: FormattedOrderReceiptDeliveryProviderType,
  ) {
    // Writes rawValue, so the result reads back through fromJson.
    writer.value(value.rawValue)
  }
}
