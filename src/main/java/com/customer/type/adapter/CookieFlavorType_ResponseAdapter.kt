/*
 * Converts CookieFlavorType between its enum entry and its JSON string form, using
 * CookieFlavorType.safeValueOf when reading and rawValue when writing.
 */
package com.customer.type.adapter

import com.customer.type.CookieFlavorType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object CookieFlavorType_ResponseAdapter : Adapter<CookieFlavorType> {
  /**
   * Consumes exactly one string token; a null from nextString throws through the !! before any
   * lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CookieFlavorType = CookieFlavorType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CookieFlavorType,
  ) {
    writer.value(value.rawValue)
  }
}
