package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.MarketingCarouselV3
import com.customer.type.adapter.CustomerMarketingCarouselItemPlacement_ResponseAdapter
import s4.CustomScalarAdapters
import s4.ScalarAdapters
import w4.JsonWriter

object MarketingCarouselV3_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MarketingCarouselV3,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Absent leaves the placements key out entirely, while Present(null) still writes it as JSON
    // null through the nullable wrapper.
    if (value.placements is Optional.Present) {
      writer.name("placements")
      ScalarAdapters.present(ScalarAdapters.nullable(ScalarAdapters.list(
          CustomerMarketingCarouselItemPlacement_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.placements)
    }
  }
}
