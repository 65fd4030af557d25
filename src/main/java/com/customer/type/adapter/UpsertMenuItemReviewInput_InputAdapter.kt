package com.customer.type.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.type.UpsertMenuItemReviewInput
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object UpsertMenuItemReviewInput_InputAdapter : ScalarAdapter<UpsertMenuItemReviewInput> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UpsertMenuItemReviewInput {
    throw IllegalStateException("Input type used in output position")
  }


  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertMenuItemReviewInput
  ) {
    // menuItemId, menuItemType and rating are always written, since only reviewText can be left
    // out.
    writer.name("menuItemId")
    ScalarAdapters.IdAdapter.toJson(writer, customScalarAdapters, value.menuItemId)

    writer.name("menuItemType")
    MenuItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.menuItemType)

    writer.name("rating")
    // rating is written exactly as given; no range check happens here.
    ScalarAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.rating)

    // The review text is optional and only written when set.
    if (value.reviewText is Optional.Present) {
      writer.name("reviewText")
      ScalarAdapters.present(ScalarAdapters.StringAdapter).toJson(writer, customScalarAdapters, value.reviewText)
    }
  }
}
