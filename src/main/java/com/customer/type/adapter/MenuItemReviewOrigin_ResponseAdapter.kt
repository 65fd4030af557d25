/*
 * Reads and writes MenuItemReviewOrigin as a JSON string. safeValueOf turns the text that is read
 * into a constant, and rawValue gives the text to write.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.MenuItemReviewOrigin

object MenuItemReviewOrigin_ResponseAdapter : Adapter<MenuItemReviewOrigin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemReviewOrigin {
    // Non-null only: the !! throws if the reader returns null for this token.
    val rawValue = reader.nextString()!!
    return MenuItemReviewOrigin.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuItemReviewOrigin,
  ) {
    writer.value(value.rawValue)
  }
}
