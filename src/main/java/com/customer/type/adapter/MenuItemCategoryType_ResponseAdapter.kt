/*
 * Converts MenuItemCategoryType between its JSON string form and the enum. Reading takes the next
 * string token and resolves it through safeValueOf, and writing emits the value's rawValue.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.MenuItemCategoryType

object MenuItemCategoryType_ResponseAdapter : Adapter<MenuItemCategoryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemCategoryType {
    // The !! throws NullPointerException if the JSON value is null, so this adapter only fits
    // non-null positions.
    val rawValue = reader.nextString()!!
    return MenuItemCategoryType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuItemCategoryType,
  ) {
    writer.value(value.rawValue)
  }
}
