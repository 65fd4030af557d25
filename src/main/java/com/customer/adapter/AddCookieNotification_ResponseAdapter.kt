package com.customer.adapter

import com.customer.AddCookieNotification
import s4.b
import s4.b_2
import s4.c
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Data holds MenuItems, which holds AddNotification. Each object converts one level of the
 * response.
 */
public object AddCookieNotification_ResponseAdapter {
  public object Data : t_2<AddCookieNotification.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "menuItems",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        AddCookieNotification.Data {
      var _menuItems: AddCookieNotification.MenuItems? = null
      while (true) {
        // Each branch index is that key's position in RESPONSE_NAMES. Reordering the list without
        // the branches would put values in the wrong fields. Any other result ends the loop.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItems =
              MenuItems.c().b().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // If "menuItems" never appears, the field stays null, and Data accepts that.
      return AddCookieNotification.Data(
        menuItems = _menuItems
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: AddCookieNotification.Data,
      adapterContext: u_2,
    ) {
      // The key is always written, even when value.menuItems is null.
      writer.name("menuItems")
      MenuItems.c().b().toJson(writer,
          value.menuItems, adapterContext)
    }
  }

  public object MenuItems : t_2<AddCookieNotification.MenuItems> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "addNotification",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        AddCookieNotification.MenuItems {
      var _addNotification: AddCookieNotification.AddNotification? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _addNotification =
              AddNotification.c().b().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return AddCookieNotification.MenuItems(
        addNotification = _addNotification
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: AddCookieNotification.MenuItems,
      adapterContext: u_2,
    ) {
      writer.name("addNotification")
      AddNotification.c().b().toJson(writer,
          value.addNotification, adapterContext)
    }
  }

  public object AddNotification : t_2<AddCookieNotification.AddNotification> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "menuItemId",
        "createdAt",
        "lastNotifiedAt",
        "userId",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        AddCookieNotification.AddNotification {
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _lastNotifiedAt: String? = null
      var _userId: String? = null
      // If a key comes twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItemId = b_2.a.fromJson(reader, w_2.f)
          1 -> _createdAt = b_2.a.fromJson(reader, w_2.f)
          2 -> _lastNotifiedAt =
              b_2.i.fromJson(reader, w_2.f)
          3 -> _userId = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // menuItemId, createdAt and userId must have been read as non-null, or the !! throws
      // NullPointerException. Only lastNotifiedAt may stay null.
      return AddCookieNotification.AddNotification(
        menuItemId = _menuItemId!!,
        createdAt = _createdAt!!,
        lastNotifiedAt = _lastNotifiedAt,
        userId = _userId!!
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: AddCookieNotification.AddNotification,
      adapterContext: u_2,
    ) {
      // All four keys are always written, in RESPONSE_NAMES order, whether or not a value is null.
      writer.name("menuItemId")
      b_2.a.toJson(writer, w_2.f, value.menuItemId)
      writer.name("createdAt")
      b_2.a.toJson(writer, w_2.f, value.createdAt)
      writer.name("lastNotifiedAt")
      b_2.i.toJson(writer, w_2.f,
          value.lastNotifiedAt)
      writer.name("userId")
      b_2.a.toJson(writer, w_2.f, value.userId)
    }
  }
}
