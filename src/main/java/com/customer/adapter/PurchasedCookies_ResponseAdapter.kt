package com.customer.adapter

import com.customer.PurchasedCookies
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.CookiePribeRenImpl_ResponseAdapter
import s4.b_2
import s4.h_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object PurchasedCookies_ResponseAdapter {
  object Data : t_2<PurchasedCookies.Data> {
    val RESPONSE_NAMES: List<String> = listOf("menuItems")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        PurchasedCookies.Data {
      var _menuItems: PurchasedCookies.MenuItems? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItems = v_2.b(v_2.d(MenuItems, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // A missing "menuItems" leaves the field null, and Data takes it as is.
      return PurchasedCookies.Data(
          menuItems = _menuItems
      )
    }

    override fun toJson(
      writer: g_2,
      value: PurchasedCookies.Data,
      adapterContext: u_2,
    ) {
      writer.name("menuItems")
      v_2.b(v_2.d(MenuItems, false, 1, null)).toJson(writer, value.menuItems,
          adapterContext)
    }
  }

  object MenuItems : t_2<PurchasedCookies.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf("reviewableMenuItemsOfTypeForUser")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        PurchasedCookies.MenuItems {
      var _reviewableMenuItemsOfTypeForUser: PurchasedCookies.ReviewableMenuItemsOfTypeForUser? =
          null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _reviewableMenuItemsOfTypeForUser =
              v_2.b(v_2.d(ReviewableMenuItemsOfTypeForUser, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return PurchasedCookies.MenuItems(
          reviewableMenuItemsOfTypeForUser = _reviewableMenuItemsOfTypeForUser
      )
    }

    override fun toJson(
      writer: g_2,
      value: PurchasedCookies.MenuItems,
      adapterContext: u_2,
    ) {
      writer.name("reviewableMenuItemsOfTypeForUser")
      v_2.b(v_2.d(ReviewableMenuItemsOfTypeForUser, false, 1, null)).toJson(writer,
          value.reviewableMenuItemsOfTypeForUser, adapterContext)
    }
  }

  object ReviewableMenuItemsOfTypeForUser :
      t_2<PurchasedCookies.ReviewableMenuItemsOfTypeForUser> {
    /**
     * Index 0 is "cursor" and index 1 is "items" in the when below. Keep this list and the branch
     * numbers in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("cursor", "items")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        PurchasedCookies.ReviewableMenuItemsOfTypeForUser {
      var _cursor: String? = null
      var _items: List<PurchasedCookies.Item>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _cursor = b_2.i.fromJson(reader, w_2.f)
          1 -> _items = v_2.b(v_2.a(v_2.d(Item, false, 1, null))).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Either key may be absent. The field then stays null, and neither field is checked here.
      return PurchasedCookies.ReviewableMenuItemsOfTypeForUser(
          cursor = _cursor,
          items = _items
      )
    }

    override fun toJson(
      writer: g_2,
      value: PurchasedCookies.ReviewableMenuItemsOfTypeForUser,
      adapterContext: u_2,
    ) {
      writer.name("cursor")
      b_2.i.toJson(writer, w_2.f, value.cursor)
      writer.name("items")
      v_2.b(v_2.a(v_2.d(Item, false, 1, null))).toJson(writer,
          value.items, adapterContext)
    }
  }

  object Item : t_2<PurchasedCookies.Item> {
    val RESPONSE_NAMES: List<String> = listOf("lastPurchasedAt", "menuItem")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        PurchasedCookies.Item {
      var _lastPurchasedAt: String? = null
      var _menuItem: PurchasedCookies.MenuItem? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _lastPurchasedAt = b_2.a.fromJson(reader, w_2.f)
          1 -> _menuItem = v_2.c(MenuItem, true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Both fields are required. A missing "lastPurchasedAt" or "menuItem" throws
      // NullPointerException here, checked in that order.
      return PurchasedCookies.Item(
          lastPurchasedAt = _lastPurchasedAt!!,
          menuItem = _menuItem!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: PurchasedCookies.Item,
      adapterContext: u_2,
    ) {
      writer.name("lastPurchasedAt")
      b_2.a.toJson(writer, w_2.f, value.lastPurchasedAt)
      writer.name("menuItem")
      v_2.c(MenuItem, true).toJson(writer, value.menuItem, adapterContext)
    }
  }

  object MenuItem : t_2<PurchasedCookies.MenuItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        PurchasedCookies.MenuItem {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // This fails with IllegalStateException and a readable message instead of a bare
      // NullPointerException. It runs before __typename is passed to the type check below.
      checkNotNull(__typename) { "__typename was not found" }
      var cookiePribeRen: CookiePribeRen? = null
      // The fragment is read only when this check against "PublicCookieFlavor" passes. For any
      // other __typename, cookiePribeRen stays null.
      if (h_2.a(h_2.c("PublicCookieFlavor"),
          adapterContext.b, __typename, adapterContext.c, null)) {
        // read the same object again for the fragment's fields
        reader.y()
        cookiePribeRen =
            CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.fromJson(reader,
            adapterContext)
      }
      return PurchasedCookies.MenuItem(
          __typename = __typename,
          cookiePribeRen = cookiePribeRen
      )
    }

    override fun toJson(
      writer: g_2,
      value: PurchasedCookies.MenuItem,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // A null fragment writes nothing, so the object then holds only __typename.
      if (value.cookiePribeRen != null) {
        CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.toJson(writer,
            value.cookiePribeRen, adapterContext)
      }
    }
  }
}
