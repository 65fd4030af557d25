/*
 * Converts the JSON response of the MenuItemsForCategory query to and from its Kotlin model, with
 * one adapter object per nesting level. Data reads the "menuItems" object through MenuItems, which
 * reads a nullable list of "itemsForCategory" entries through ItemsForCategory. Each fromJson
 * loops over selectName against its RESPONSE_NAMES, and each toJson writes the same fields in the
 * same order. ItemsForCategory reads __typename first, then rewinds the reader so the
 * CookiePribeRen fragment adapter can read the same object a second time.
 */
package com.customer.adapter

import com.customer.MenuItemsForCategory
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.CookiePribeRenImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * @see [MenuItemsForCategory]
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST")
public object MenuItemsForCategory_ResponseAdapter {
  /**
   * @see [MenuItemsForCategory.Data]
   */
  public object Data : JsonAdapter<MenuItemsForCategory.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("menuItems")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemsForCategory.Data {
      var _menuItems: MenuItemsForCategory.MenuItems? = null

      // The loop ends as soon as selectName returns anything other than index 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems =
              MenuItems.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // If "menuItems" never appears, the field is left null rather than causing an error.
      return MenuItemsForCategory.Data(
          menuItems = _menuItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MenuItemsForCategory.Data) {
      writer.name("menuItems")
      // The nullable wrapper handles a null value, so the key is always written even when there is
      // nothing under it.
      MenuItems.obj().nullable().toJson(writer,
          adapterContext, value.menuItems)
    }
  }

  /**
   * @see [MenuItemsForCategory.MenuItems]
   */
  public object MenuItems : JsonAdapter<MenuItemsForCategory.MenuItems> {
    public val RESPONSE_NAMES: List<String> = listOf("itemsForCategory")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemsForCategory.MenuItems {
      var _itemsForCategory: List<MenuItemsForCategory.ItemsForCategory>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads each list element in buffered form, which is what allows
          // ItemsForCategory.fromJson to call rewind on the reader.
          0 -> _itemsForCategory =
              ItemsForCategory.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return MenuItemsForCategory.MenuItems(
          itemsForCategory = _itemsForCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MenuItemsForCategory.MenuItems) {
      writer.name("itemsForCategory")
      ItemsForCategory.obj(true).list().nullable().toJson(writer, adapterContext, value.itemsForCategory)
    }
  }

  /**
   * @see [MenuItemsForCategory.ItemsForCategory]
   */
  public object ItemsForCategory : JsonAdapter<MenuItemsForCategory.ItemsForCategory> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemsForCategory.ItemsForCategory {
      var __typename: String? = null

      var cookiePribeRen0: CookiePribeRen? = null


      while (true) {
        val selectOnType0 = reader.selectName(RESPONSE_NAMES)

        when (selectOnType0) {
          // A plain String needs no custom scalar mapping, so the empty adapter set is passed
          // instead of adapterContext.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // __typename is required because it decides whether the fragment applies; without it the
      // object cannot be built.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // itemsForCategory on PublicCookieFlavor
      if ((possibleTypes("PublicCookieFlavor").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null))) {
        // Rewinding returns to the start of the current object, so the fragment adapter sees every
        // field, including those the loop above stopped at.
        reader.rewind()
        // This only runs when the matcher accepts __typename for PublicCookieFlavor. Otherwise
        // cookiePribeRen stays null.
        cookiePribeRen0 =
            CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.fromJson(reader,
            adapterContext)
      }

      // The !! cannot fail here because a null __typename has already thrown above.
      return MenuItemsForCategory.ItemsForCategory(
          __typename = __typename!!,
      cookiePribeRen = cookiePribeRen0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MenuItemsForCategory.ItemsForCategory) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // cookiePribeRen on PublicCookieFlavor
      if (value.cookiePribeRen != null)  {
        // The fragment adapter adds its own fields to the same object with no extra name. When
        // cookiePribeRen is null, the output holds only __typename.
        CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.toJson(writer,
            adapterContext, value.cookiePribeRen)
      }
    }
  }
}
