package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.RewardsSummaryQuery
import s4.b_2
import s4.w_2
import w4.g_2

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
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
