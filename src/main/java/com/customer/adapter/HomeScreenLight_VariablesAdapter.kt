package com.customer.adapter

import com.customer.HomeScreenLight
import com.customer.type.adapter.EarnRewardsType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter as g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantExplicitType")

object HomeScreenLight_VariablesAdapter {
  fun serializeVariables(writer: g_2, value: HomeScreenLight,
      customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    // The types key is written on every call, with no presence check.
    writer.name("types")
    val adapter = EarnRewardsType_ResponseAdapter.list()
    adapter.toJson(writer, customScalarAdapters, value.types)
  }
}
