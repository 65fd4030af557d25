/*
 * Serializes an UpsertMenuItemReviewInput: menuItemId, menuItemType and rating are always written,
 * and reviewText only when it is Present. fromJson always throws, because this type is only sent.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.type.UpsertMenuItemReviewInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.NullableStringAdapter

object UpsertMenuItemReviewInput_InputAdapter : ScalarAdapter<UpsertMenuItemReviewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertMenuItemReviewInput {
    throw IllegalStateException("Input type used in output position")
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertMenuItemReviewInput
  ) {
    writer.name("menuItemId")
    // The required fields have no Optional check and use non-null adapters, so every call writes
    // these three keys in this order.
    StringAdapter.toJson(writer, customScalarAdapters, value.menuItemId)

    writer.name("menuItemType")
    // The same ResponseAdapter that reads menuItemType is also used to write it here.
    MenuItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.menuItemType)

    writer.name("rating")
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)

    // The review text is optional and only written when set.
    if (value.reviewText is Optional.Present) {
      writer.name("reviewText")
      // NullableStringAdapter means Present(null) writes a JSON null for reviewText.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reviewText)
    }
  }
}
