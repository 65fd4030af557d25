/*
 * Converts the CustomerMarketingCarouselItemType enum between JSON and values. It reads a string
 * and passes it through safeValueOf, and it writes the value's rawValue.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.CustomerMarketingCarouselItemType

object CustomerMarketingCarouselItemType_ResponseAdapter : Adapter<CustomerMarketingCarouselItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerMarketingCarouselItemType {
    val rawValue = reader.nextString()!!
    // A JSON null reaching this line throws at the !!, so the field must hold a string.
    return CustomerMarketingCarouselItemType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerMarketingCarouselItemType,
  ) {
    // Writes rawValue as a JSON string, the same form that fromJson reads.
    writer.value(value.rawValue)
  }
}
