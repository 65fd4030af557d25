/*
 * Writes the stripeRegion variable of a GetCustomerPaymentMethods request as one JSON string
 * field. The value goes through the non-null StringAdapter, so the property is a plain String and
 * can't be null.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.GetCustomerPaymentMethods

public object GetCustomerPaymentMethods_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetCustomerPaymentMethods,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("stripeRegion")
    StringAdapter.toJson(writer, customScalarAdapters, value.stripeRegion)
  }
}
