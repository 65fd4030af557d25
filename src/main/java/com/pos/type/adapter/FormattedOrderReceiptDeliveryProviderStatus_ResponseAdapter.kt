/*
 * Maps FormattedOrderReceiptDeliveryProviderStatus to and from a single JSON string: reading takes
 * the next string token and resolves it through safeValueOf, and writing emits the value's
 * rawValue.
 */
package com.pos.type.adapter

import com.pos.type.FormattedOrderReceiptDeliveryProviderStatus
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [FormattedOrderReceiptDeliveryProviderStatus] values as their raw strings.
 */
public object FormattedOrderReceiptDeliveryProviderStatus_ResponseAdapter :
    ScalarAdapter<FormattedOrderReceiptDeliveryProviderStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FormattedOrderReceiptDeliveryProviderStatus {
    // The !! makes a null from nextString fail with NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return FormattedOrderReceiptDeliveryProviderStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FormattedOrderReceiptDeliveryProviderStatus,
  ) {
    // This emits a bare string token with no surrounding object.
    writer.value(value.rawValue)
  }
}
