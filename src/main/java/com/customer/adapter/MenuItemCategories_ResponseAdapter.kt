/*
 * Converts the menu-item categories query response between JSON and model objects through three
 * nested adapters. Data reads an optional menuItems object, MenuItems reads an optional categories
 * list, and Category reads the six fields of each entry. Each fromJson loops over selectName
 * against its RESPONSE_NAMES and then builds the model, while toJson writes the same keys in the
 * same order. Only Category has required fields, and it checks them with !! when the model is
 * built.
 */
package com.customer.adapter

import com.customer.MenuItemCategories
import com.customer.type.MenuItemCategoryType
import com.customer.type.adapter.MenuItemCategoryType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object MenuItemCategories_ResponseAdapter {
  object Data : JsonAdapter<MenuItemCategories.Data> {
    val RESPONSE_NAMES: List<String> = listOf("menuItems")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemCategories.Data {
      var _menuItems: MenuItemCategories.MenuItems? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          // A missing key and a JSON null both leave menuItems null, because the variable starts
          // as null and nullable() returns null for a null token.
          _menuItems = MenuItems.obj().nullable().fromJson(reader,
              adapterContext)
        } else {
          break
        }
      }
      return MenuItemCategories.Data(
          menuItems = _menuItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MenuItemCategories.Data
    ) {
      writer.name("menuItems")
      // A null menuItems is written as an explicit JSON null rather than skipped.
      MenuItems.obj().nullable().toJson(writer,
          adapterContext, value.menuItems)
    }
  }

  object MenuItems : JsonAdapter<MenuItemCategories.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemCategories.MenuItems {
      var _categories: List<MenuItemCategories.Category>? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          // A null categories list stays null. The element adapter has no nullable wrapper, so
          // every entry in a present list must be a category object.
          _categories = Category.obj().list().nullable().fromJson(reader, adapterContext)
        } else {
          break
        }
      }
      return MenuItemCategories.MenuItems(
          categories = _categories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MenuItemCategories.MenuItems
    ) {
      writer.name("categories")
      Category.obj().list().nullable().toJson(writer,
          adapterContext, value.categories)
    }
  }

  object Category : JsonAdapter<MenuItemCategories.Category> {
    /**
     * selectName returns the position in this list, so branches 0 to 5 below depend on this exact
     * order, and inserting a name means renumbering them.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "categoryId",
      "description",
      "iconUrl",
      "selectedIconUrl",
      "name",
      "type"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemCategories.Category {
      var _categoryId: String? = null
      var _description: String? = null
      var _iconUrl: String? = null
      var _selectedIconUrl: String? = null
      var _name: String? = null
      var _type: MenuItemCategoryType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _categoryId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // description is the only field read with the nullable adapter, so it alone may be null
          // or absent.
          1 -> _description = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> _iconUrl = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _selectedIconUrl = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The type value is converted into a MenuItemCategoryType by its enum adapter.
          5 -> _type = MenuItemCategoryType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its required field (every field except
      // description) is missing, so a partial category aborts this fromJson instead of yielding a
      // half-filled object.
      return MenuItemCategories.Category(
          categoryId = _categoryId!!,
          description = _description,
          iconUrl = _iconUrl!!,
          selectedIconUrl = _selectedIconUrl!!,
          name = _name!!,
          type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MenuItemCategories.Category
    ) {
      writer.name("categoryId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.categoryId)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.description)
      writer.name("iconUrl")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.iconUrl)
      writer.name("selectedIconUrl")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.selectedIconUrl)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("type")
      // The enum is written back through the same adapter used for reading, which keeps toJson and
      // fromJson symmetric.
      MenuItemCategoryType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
    }
  }
}
