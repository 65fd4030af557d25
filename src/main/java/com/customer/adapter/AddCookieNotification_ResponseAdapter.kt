/*
 * Converts the AddCookieNotification response between JSON and Kotlin objects through three nested
 * adapters: Data reads menuItems with MenuItems, MenuItems reads addNotification with
 * AddNotification, and AddNotification reads four string fields. Each fromJson gathers fields into
 * local nullable variables as selectName matches names against RESPONSE_NAMES, then builds the
 * result after the loop ends. Each toJson writes the same names back in list order. The two outer
 * levels wrap their child in obj().nullable(), so a JSON null there becomes a Kotlin null, while
 * AddNotification uses !! to require three of its fields.
 */
package com.customer.adapter

import com.customer.AddCookieNotification
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

public object AddCookieNotification_ResponseAdapter {
  public object Data : Adapter<AddCookieNotification.Data> {
    /**
     * Order matters here: selectName returns a position in this list, so index 0 in fromJson's
     * when must stay paired with "menuItems".
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "menuItems",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        AddCookieNotification.Data {
      var _menuItems: AddCookieNotification.MenuItems? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems =
              MenuItems.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return AddCookieNotification.Data(
        menuItems = _menuItems
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AddCookieNotification.Data) {
      writer.name("menuItems")
      // adapterContext is passed down unchanged, while the string fields further down use
      // CustomScalarAdapters.Empty.
      MenuItems.obj().nullable().toJson(writer,
          adapterContext, value.menuItems)
    }
  }

  public object MenuItems : Adapter<AddCookieNotification.MenuItems> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "addNotification",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        AddCookieNotification.MenuItems {
      var _addNotification: AddCookieNotification.AddNotification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addNotification =
              AddNotification.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return AddCookieNotification.MenuItems(
        addNotification = _addNotification
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AddCookieNotification.MenuItems) {
      writer.name("addNotification")
      AddNotification.obj().nullable().toJson(writer,
          adapterContext, value.addNotification)
    }
  }

  public object AddNotification : Adapter<AddCookieNotification.AddNotification> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "menuItemId",
        "createdAt",
        "lastNotifiedAt",
        "userId",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        AddCookieNotification.AddNotification {
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _lastNotifiedAt: String? = null
      var _userId: String? = null
      while (true) {
        // Fields can arrive in any order because each index picks its own adapter; any other
        // result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // lastNotifiedAt is the only field here read with NullableStringAdapter, so a JSON null
          // or an absent key both leave it null.
          2 -> _lastNotifiedAt =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // !! throws a NullPointerException if menuItemId, createdAt or userId never appeared; for
      // example, {"menuItemId":"m1","createdAt":"t1"} fails on userId, while leaving out only
      // lastNotifiedAt still builds an object.
      return AddCookieNotification.AddNotification(
        menuItemId = _menuItemId!!,
        createdAt = _createdAt!!,
        lastNotifiedAt = _lastNotifiedAt,
        userId = _userId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AddCookieNotification.AddNotification) {
      writer.name("menuItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      // lastNotifiedAt is always written, as a JSON null when unset, so the output always holds
      // all four keys.
      writer.name("lastNotifiedAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.lastNotifiedAt)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
    }
  }
}
