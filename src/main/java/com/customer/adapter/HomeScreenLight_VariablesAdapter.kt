/*
 * Writes the HomeScreenLight operation's variables as name and value pairs into a JSON object the
 * caller has already opened; types is the only variable.
 */
package com.customer.adapter

import com.customer.HomeScreenLight
import com.customer.type.adapter.EarnRewardsType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantExplicitType")

object HomeScreenLight_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: HomeScreenLight,
      customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    writer.name("types")
    // Wraps EarnRewardsType_ResponseAdapter with list() so each entry of value.types is written by
    // that adapter.
    val adapter = EarnRewardsType_ResponseAdapter.list()
    adapter.toJson(writer, customScalarAdapters, value.types)
  }
}
