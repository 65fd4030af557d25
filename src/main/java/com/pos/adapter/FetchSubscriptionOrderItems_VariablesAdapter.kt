/*
 * Writes the variables of the FetchSubscriptionOrderItems operation: one subscriptionId string
 * entry. fromJson throws, because variables are never read back.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.FetchSubscriptionOrderItems

object FetchSubscriptionOrderItems_VariablesAdapter : Adapter<FetchSubscriptionOrderItems> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscriptionOrderItems {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchSubscriptionOrderItems,
  ) {
    // The key must match the variable name declared in the operation document.
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
  }
}
