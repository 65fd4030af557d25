package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.HomeScreen
import com.customer.type.adapter.CustomerMarketingCarouselItemPlacement_ResponseAdapter
import com.customer.type.adapter.EarnRewardsType_ResponseAdapter
import s4.b_2
import s4.w_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantExplicitType")

object HomeScreen_VariablesAdapter {
  fun serializeVariables(writer: g_2, value: HomeScreen,
      customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    // An absent placements leaves the key out of the variables entirely instead of writing null.
    if (value.placements is Optional.Present) {
      writer.name("placements")
      val adapter = b_2.d(b_2.b(b_2.a(CustomerMarketingCarouselItemPlacement_ResponseAdapter)))
      // The cast holds because of the check above.
      adapter.b(writer, customScalarAdapters, value.placements as Optional.Present)
    }
    // types has no Optional wrapper and is written on every call.
    writer.name("types")
    val adapter = b_2.a(EarnRewardsType_ResponseAdapter)
    adapter.b(writer, customScalarAdapters, value.types)
  }
}
