/*
 * Writes the carousel query's variables as JSON, and emits the placements key only when its value
 * is Optional.Present.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.MarketingCarouselV3
import com.customer.type.adapter.CustomerMarketingCarouselItemPlacement_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

object MarketingCarouselV3_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MarketingCarouselV3,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // An Absent value leaves the key out entirely, while Present(null) writes an explicit null
    // through the nullable wrapper. present() unwraps the Optional before the list adapter writes
    // each placement.
    if (value.placements is Optional.Present) {
      writer.name("placements")
      CustomerMarketingCarouselItemPlacement_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.placements)
    }
  }
}
