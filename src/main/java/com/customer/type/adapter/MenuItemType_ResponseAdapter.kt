/*
 * Serializes MenuItemType as its rawValue string and parses it back by passing the string read
 * from JSON to safeValueOf.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.MenuItemType

object MenuItemType_ResponseAdapter : Adapter<MenuItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemType {
    // The !! makes a JSON null fail with NullPointerException.
    val rawValue = reader.nextString()!!
    return MenuItemType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuItemType,
  ) {
    writer.value(value.rawValue)
  }
}
