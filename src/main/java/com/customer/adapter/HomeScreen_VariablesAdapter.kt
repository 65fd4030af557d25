/*
 * Writes the HomeScreen operation's variables, placements and types, as name and value pairs into
 * a JSON object the caller has already opened. placements is an Optional and is written only when
 * present, while types is always written.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.HomeScreen
import com.customer.type.adapter.CustomerMarketingCarouselItemPlacement_ResponseAdapter
import com.customer.type.adapter.EarnRewardsType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantExplicitType")

object HomeScreen_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: HomeScreen,
      customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    // Optional.Absent omits the key entirely, while Optional.Present(null) writes "placements":
    // null, so leaving the variable out stays distinct from sending null.
    if (value.placements is Optional.Present) {
      writer.name("placements")
      // present() unwraps the Optional, nullable() allows a null list, and list() runs the element
      // adapter on each entry.
      val adapter = CustomerMarketingCarouselItemPlacement_ResponseAdapter.list().nullable().present()
      adapter.toJson(writer, customScalarAdapters, value.placements)
    }
    // Written on every call, whether or not placements was present.
    writer.name("types")
    val adapter = EarnRewardsType_ResponseAdapter.list()
    adapter.toJson(writer, customScalarAdapters, value.types)
  }
}
