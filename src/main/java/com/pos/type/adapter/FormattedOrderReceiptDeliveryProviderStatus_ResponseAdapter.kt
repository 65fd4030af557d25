package com.pos.type.adapter

import com.pos.type.FormattedOrderReceiptDeliveryProviderStatus
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Reads and writes [FormattedOrderReceiptDeliveryProviderStatus] values as their raw strings.
 */
public object FormattedOrderReceiptDeliveryProviderStatus_ResponseAdapter :
    ScalarAdapter<FormattedOrderReceiptDeliveryProviderStatus> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      FormattedOrderReceiptDeliveryProviderStatus {
    // A JSON null fails at the !! with NullPointerException; any string is handed to safeValueOf.
    val rawValue = reader.nextString()!!
    return FormattedOrderReceiptDeliveryProviderStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: FormattedOrderReceiptDeliveryProviderStatus,
  ) {
    // Sends rawValue, the same string form that fromJson accepts.
    writer.value(value.rawValue)
  }
}
