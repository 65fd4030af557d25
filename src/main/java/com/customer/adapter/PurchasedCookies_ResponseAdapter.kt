/*
 * Converts the JSON response of the PurchasedCookies operation to and from its models. Data nests
 * MenuItems, which nests ReviewableMenuItemsOfTypeForUser, whose items list holds Item objects
 * that each carry a MenuItem. The outer levels and the cursor and items fields may be null or
 * absent, while each Item needs both lastPurchasedAt and menuItem. MenuItem reads __typename, then
 * reads the CookiePribeRen fragment from the same object only when the possibleTypes check passes,
 * and otherwise leaves it null. toJson mirrors this, writing the fragment's fields only when the
 * model holds one.
 */
package com.customer.adapter

import com.customer.PurchasedCookies
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.CookiePribeRenImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object PurchasedCookies_ResponseAdapter {
  object Data : Adapter<PurchasedCookies.Data> {
    val RESPONSE_NAMES: List<String> = listOf("menuItems")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        PurchasedCookies.Data {
      var _menuItems: PurchasedCookies.MenuItems? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems = MenuItems.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // An absent or null "menuItems" gives a Data whose menuItems is null; no error is raised at
      // this level.
      return PurchasedCookies.Data(
          menuItems = _menuItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: PurchasedCookies.Data) {
      // The key is always written, with JSON null when value.menuItems is null.
      writer.name("menuItems")
      MenuItems.obj().nullable().toJson(writer, adapterContext,
          value.menuItems)
    }
  }

  object MenuItems : Adapter<PurchasedCookies.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf("reviewableMenuItemsOfTypeForUser")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        PurchasedCookies.MenuItems {
      var _reviewableMenuItemsOfTypeForUser: PurchasedCookies.ReviewableMenuItemsOfTypeForUser? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reviewableMenuItemsOfTypeForUser =
              ReviewableMenuItemsOfTypeForUser.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return PurchasedCookies.MenuItems(
          reviewableMenuItemsOfTypeForUser = _reviewableMenuItemsOfTypeForUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: PurchasedCookies.MenuItems) {
      writer.name("reviewableMenuItemsOfTypeForUser")
      ReviewableMenuItemsOfTypeForUser.obj().nullable().toJson(writer,
          adapterContext, value.reviewableMenuItemsOfTypeForUser)
    }
  }

  object ReviewableMenuItemsOfTypeForUser :
      Adapter<PurchasedCookies.ReviewableMenuItemsOfTypeForUser> {
    /**
     * Index 0 is "cursor" and index 1 is "items", matching the two branches of the when in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("cursor", "items")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        PurchasedCookies.ReviewableMenuItemsOfTypeForUser {
      var _cursor: String? = null
      var _items: List<PurchasedCookies.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cursor may be a JSON null or missing entirely; either way _cursor ends as null.
          0 -> _cursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() wraps the list as a whole, so a JSON null for "items" gives null, while
          // each array element is parsed as an object by Item.
          1 -> _items = Item.obj().list().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return PurchasedCookies.ReviewableMenuItemsOfTypeForUser(
          cursor = _cursor,
          items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: PurchasedCookies.ReviewableMenuItemsOfTypeForUser) {
      writer.name("cursor")
      // Both keys are always written, cursor first and then items, with null values written as
      // JSON null.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cursor)
      writer.name("items")
      Item.obj().list().nullable().toJson(writer,
          adapterContext, value.items)
    }
  }

  object Item : Adapter<PurchasedCookies.Item> {
    val RESPONSE_NAMES: List<String> = listOf("lastPurchasedAt", "menuItem")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        PurchasedCookies.Item {
      var _lastPurchasedAt: String? = null
      var _menuItem: PurchasedCookies.MenuItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // lastPurchasedAt is read as a plain String; its format is not checked here.
          0 -> _lastPurchasedAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the menu item object so MenuItem.fromJson can rewind and read it a
          // second time for the fragment.
          1 -> _menuItem = MenuItem.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Both fields are required: if either key is missing, the matching !! throws a
      // NullPointerException and no Item is built.
      return PurchasedCookies.Item(
          lastPurchasedAt = _lastPurchasedAt!!,
          menuItem = _menuItem!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: PurchasedCookies.Item) {
      writer.name("lastPurchasedAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastPurchasedAt)
      writer.name("menuItem")
      MenuItem.obj(true).toJson(writer, adapterContext, value.menuItem)
    }
  }

  object MenuItem : Adapter<PurchasedCookies.MenuItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        PurchasedCookies.MenuItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message; after the check,
      // Kotlin smart-casts __typename to String, so no !! is needed below.
      checkNotNull(__typename) { "__typename was not found" }
      var cookiePribeRen: CookiePribeRen? = null
      // The fragment is read only when this check against "PublicCookieFlavor" passes. For any
      // other __typename, cookiePribeRen stays null.
      if (possibleTypes("PublicCookieFlavor").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        // read the same object again for the fragment's fields
        reader.rewind()
        cookiePribeRen =
            CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.fromJson(reader,
            adapterContext)
      }
      // Example: {"__typename":"PublicCookieFlavor", …} gives a MenuItem with cookiePribeRen
      // filled in, while {"__typename":"Other"} gives MenuItem("Other", null).
      return PurchasedCookies.MenuItem(
          __typename = __typename,
          cookiePribeRen = cookiePribeRen
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: PurchasedCookies.MenuItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // With no fragment, only __typename is written, so a null cookiePribeRen is left out rather
      // than written as JSON null.
      if (value.cookiePribeRen != null) {
        CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.toJson(writer,
            adapterContext, value.cookiePribeRen)
      }
    }
  }
}
