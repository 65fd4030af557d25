/*
 * Writes the variables of the MenuItemReviews operation as JSON: the menuItemId string, the sort
 * enum and, only when it is set, a cursor.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.customer.MenuItemReviews
import com.customer.type.adapter.ReviewSort_ResponseAdapter

object MenuItemReviews_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MenuItemReviews,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("menuItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuItemId)
    writer.name("sort")
    // The ReviewSort adapter writes the enum as its raw string value.
    ReviewSort_ResponseAdapter.toJson(writer, customScalarAdapters, value.sort)
    // An Absent cursor writes no cursor key at all. Present(null) writes an explicit null, and
    // present() unwraps the value.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
