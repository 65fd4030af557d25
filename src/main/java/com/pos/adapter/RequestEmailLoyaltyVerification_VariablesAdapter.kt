/*
 * Writes the email variable of a RequestEmailLoyaltyVerification request as one JSON string field.
 * The value is passed to the non-null StringAdapter, so it is always a String.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.RequestEmailLoyaltyVerification

public object RequestEmailLoyaltyVerification_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: RequestEmailLoyaltyVerification,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
