/*
 * Writes the RewardsSummaryQuery variables as JSON. pickupDate is emitted only when it is
 * Optional.Present, so an absent value adds no key, while a present null is written as JSON null.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.RewardsSummaryQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

object RewardsSummaryQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: RewardsSummaryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
