package com.customer.type.adapter

import com.customer.type.CustomerMarketingCarouselItemPlacement
import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object CustomerMarketingCarouselItemPlacement_ResponseAdapter :
    Adapter<CustomerMarketingCarouselItemPlacement> {
  /**
   * Fails with NullPointerException if nextString returns null; non-null strings are mapped by
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerMarketingCarouselItemPlacement =
      CustomerMarketingCarouselItemPlacement.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerMarketingCarouselItemPlacement,
  ) {
    // Writes rawValue, the form fromJson reads back.
    writer.value(value.rawValue)
  }
}
