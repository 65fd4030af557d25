/*
 * Converts the MenuItemNotification fragment between an Apollo JSON stream and its data class.
 * fromJson gathers the five fields in any key order and then asserts the four required ones.
 * toJson writes all five back in RESPONSE_NAMES order without opening or closing the object
 * itself.
 */
package com.customer.fragment

import com.customer.type.MenuItemType
import com.customer.type.adapter.MenuItemType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object MenuItemNotificationImpl_ResponseAdapter {
  object MenuItemNotification : JsonAdapter<com.customer.fragment.MenuItemNotification> {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match, so the two must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("createdAt", "lastNotifiedAt", "menuItemId",
        "menuItemType", "userId")

    /**
     * Only lastNotifiedAt may be absent or null. A missing createdAt, menuItemId, menuItemType or
     * userId leaves its local null, and the !! in the constructor call throws. For example, input
     * with only createdAt and userId fails at menuItemId!!, the first required argument that is
     * still null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.MenuItemNotification {
        var createdAt: String? = null
        var lastNotifiedAt: String? = null
        var menuItemId: String? = null
        var menuItemType: MenuItemType? = null
        var userId: String? = null

      // Any index outside the known names ends the read.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> lastNotifiedAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> menuItemId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The enum adapter is called with CustomScalarAdapters.Empty, like every field here, so
          // adapterContext goes unused in this class.
          3 -> menuItemType = MenuItemType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.MenuItemNotification(
        createdAt = createdAt!!,
        lastNotifiedAt = lastNotifiedAt,
        menuItemId = menuItemId!!,
        menuItemType = menuItemType!!,
        userId = userId!!
      )
    }

    /**
     * A null lastNotifiedAt is written as JSON null, so the output always carries all five keys.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.MenuItemNotification) {
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("lastNotifiedAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastNotifiedAt)
      writer.name("menuItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)
      writer.name("menuItemType")
      MenuItemType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemType)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
    }
  }
}
