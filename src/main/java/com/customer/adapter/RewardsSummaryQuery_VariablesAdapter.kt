package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.RewardsSummaryQuery
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object RewardsSummaryQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: RewardsSummaryQuery,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only a present value writes the key, so an absent pickupDate leaves the variable out
    // entirely.
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
