/*
 * Maps MenuItemReviewErrorCode to and from JSON as a plain string. fromJson reads one string and
 * hands it to safeValueOf, and toJson writes back the rawValue.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.MenuItemReviewErrorCode

object MenuItemReviewErrorCode_ResponseAdapter : Adapter<MenuItemReviewErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemReviewErrorCode {
    // A JSON null fails here at the !! with NullPointerException before any enum lookup runs.
    val rawValue = reader.nextString()!!
    return MenuItemReviewErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuItemReviewErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
