package com.customer.adapter

import com.customer.HomeScreenLight
import com.customer.type.adapter.EarnRewardsType_ResponseAdapter
import s4.b_2
import s4.w_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantExplicitType")

object HomeScreenLight_VariablesAdapter {
  fun serializeVariables(writer: g_2, value: HomeScreenLight,
      customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    // The types key is written on every call, with no presence check.
    writer.name("types")
    val adapter = b_2.a(EarnRewardsType_ResponseAdapter)
    adapter.b(writer, customScalarAdapters, value.types)
  }
}
