package com.customer.adapter

import com.customer.MenuItemsForCategory
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.CookiePribeRenImpl_ResponseAdapter
import s4.FragmentTypeMatcher
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.AdapterContext
import s4.AdapterContexts
import s4.ScalarAdapters
import w4.JsonReader
import w4.JsonWriter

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

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        MenuItemsForCategory.Data {
      var _menuItems: MenuItemsForCategory.MenuItems? = null

      while (true) {
        // The loop stops as soon as selectName returns anything but 0. An absent menuItems leaves
        // Data.menuItems null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems =
              ResponseAdapters.nullable(ResponseAdapters.obj(MenuItems)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return MenuItemsForCategory.Data(
          menuItems = _menuItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: MenuItemsForCategory.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("menuItems")
      ResponseAdapters.nullable(ResponseAdapters.obj(MenuItems)).toJson(writer,
          value.menuItems, adapterContext)
    }
  }

  /**
   * @see [MenuItemsForCategory.MenuItems]
   */
  public object MenuItems : JsonAdapter<MenuItemsForCategory.MenuItems> {
    public val RESPONSE_NAMES: List<String> = listOf("itemsForCategory")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        MenuItemsForCategory.MenuItems {
      var _itemsForCategory: List<MenuItemsForCategory.ItemsForCategory>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list itself and the whole field may be null.
          0 -> _itemsForCategory =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ItemsForCategory,
              true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return MenuItemsForCategory.MenuItems(
          itemsForCategory = _itemsForCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: MenuItemsForCategory.MenuItems,
      adapterContext: AdapterContext,
    ) {
      writer.name("itemsForCategory")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ItemsForCategory,
          true))).toJson(writer, value.itemsForCategory, adapterContext)
    }
  }

  /**
   * @see [MenuItemsForCategory.ItemsForCategory]
   */
  public object ItemsForCategory : JsonAdapter<MenuItemsForCategory.ItemsForCategory> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        MenuItemsForCategory.ItemsForCategory {
      var __typename: String? = null

      var cookiePribeRen0: CookiePribeRen? = null


      while (true) {
        val selectOnType0 = reader.selectName(RESPONSE_NAMES)

        when (selectOnType0) {
          // This reads with AdapterContexts.DEFAULT, not the caller's adapterContext.
          0 -> __typename = ScalarAdapters.STRING.fromJson(reader, AdapterContexts.DEFAULT) as String
          else -> break
        }
      }

      // __typename is required to pick the fragment, so an object without it fails here instead of
      // yielding a partial item.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // itemsForCategory on PublicCookieFlavor
      if ((FragmentTypeMatcher.matches(FragmentTypeMatcher.possibleTypes("PublicCookieFlavor"),
        adapterContext.variables, __typename, adapterContext.deferredFragments, null))) {
        // Rewind because the loop above has already consumed __typename, and the fragment adapter
        // reads the same object from its start. Without it, the fragment would see only the fields
        // left after __typename.
        reader.rewind()
        // This only runs when the matcher accepts __typename for PublicCookieFlavor. Otherwise
        // cookiePribeRen stays null.
        cookiePribeRen0 =
            CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.fromJson(reader,
            adapterContext)
      }

      return MenuItemsForCategory.ItemsForCategory(
          __typename = __typename!!,
      cookiePribeRen = cookiePribeRen0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: MenuItemsForCategory.ItemsForCategory,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.STRING.toJson(writer, AdapterContexts.DEFAULT, value.__typename)

      // cookiePribeRen on PublicCookieFlavor
      if (value.cookiePribeRen != null)  {
        // The fragment's fields are written into the current object, not under a separate name, so
        // they sit beside __typename.
        CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.toJson(writer,
            value.cookiePribeRen, adapterContext)
      }
    }
  }
}
