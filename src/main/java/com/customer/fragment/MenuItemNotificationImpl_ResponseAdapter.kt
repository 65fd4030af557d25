package com.customer.fragment

import com.customer.type.MenuItemType
import com.customer.type.adapter.MenuItemType_ResponseAdapter
import s4.AdapterContext
import s4.FeatureKey
import s4.JsonAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object MenuItemNotificationImpl_ResponseAdapter {
  /**
   * Adapter for MenuItemNotification; its names and indexes follow the same rule as the carousel
   * adapter.
   */
  object MenuItemNotification : JsonAdapter<com.customer.fragment.MenuItemNotification> {
    /**
     * A name's position in this list selects the when branch in fromJson, so the order matters.
     */
    val RESPONSE_NAMES: List<String> = listOf("createdAt", "lastNotifiedAt", "menuItemId",
        "menuItemType", "userId")

    /**
     * createdAt, menuItemId, menuItemType and userId are required; a missing one throws
     * NullPointerException at its !!. lastNotifiedAt stays null when absent or null in the JSON.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.MenuItemNotification {
        var createdAt: String? = null
        var lastNotifiedAt: String? = null
        var menuItemId: String? = null
        var menuItemType: MenuItemType? = null
        var userId: String? = null

      // Any index outside the known names ends the read.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> createdAt = ScalarAdapters.stringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          1 -> lastNotifiedAt = ScalarAdapters.nullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          2 -> menuItemId = ScalarAdapters.stringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          3 -> menuItemType = MenuItemType_ResponseAdapter.fromJson(reader, FeatureKey.DEFAULT)
          4 -> userId = ScalarAdapters.stringAdapter.fromJson(reader, FeatureKey.DEFAULT)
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
     * Writes all five names in list order, lastNotifiedAt included even when null; the enclosing
     * object is left to the caller.
     */
    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.fragment.MenuItemNotification,
      adapterContext: AdapterContext,
    ) {
      writer.name("createdAt")
      ScalarAdapters.stringAdapter.toJson(writer, FeatureKey.DEFAULT, value.createdAt)
      writer.name("lastNotifiedAt")
      ScalarAdapters.nullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.lastNotifiedAt)
      writer.name("menuItemId")
      ScalarAdapters.stringAdapter.toJson(writer, FeatureKey.DEFAULT, value.menuItemId)
      writer.name("menuItemType")
      MenuItemType_ResponseAdapter.toJson(writer, FeatureKey.DEFAULT, value.menuItemType)
      writer.name("userId")
      ScalarAdapters.stringAdapter.toJson(writer, FeatureKey.DEFAULT, value.userId)
    }
  }
}
