/*
 * Writes the subscriptionId variable of a CancelSubscription operation as a JSON string field
 * inside an object that the caller has already opened and must close.
 */
package com.pos.adapter

import com.pos.CancelSubscription
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object CancelSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CancelSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
  }
}
