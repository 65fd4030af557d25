/*
 * Maps CustomerMarketingCarouselItemPlacement to and from its JSON string: fromJson reads one
 * string and resolves it through the enum's safeValueOf, and toJson writes the entry's rawValue.
 */
package com.customer.type.adapter

import com.customer.type.CustomerMarketingCarouselItemPlacement
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object CustomerMarketingCarouselItemPlacement_ResponseAdapter :
    Adapter<CustomerMarketingCarouselItemPlacement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerMarketingCarouselItemPlacement =
      CustomerMarketingCarouselItemPlacement.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerMarketingCarouselItemPlacement,
  ) {
    // The caller owns the field name and object structure around this value.
    writer.value(value.rawValue)
  }
}
