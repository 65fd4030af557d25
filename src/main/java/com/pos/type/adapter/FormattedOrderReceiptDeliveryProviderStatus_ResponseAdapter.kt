package com.pos.type.adapter

import com.pos.type.FormattedOrderReceiptDeliveryProviderStatus
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader2
import w4.JsonWriter2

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
