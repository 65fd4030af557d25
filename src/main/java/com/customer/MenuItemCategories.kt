/*
 * Declares a GraphQL query with no variables that fetches menu item categories. The category type
 * is fixed as the literal COOKIES inside the document. The result is parsed into Data, then
 * MenuItems, then a list of Category. Since the query carries no state, identity is based on the
 * class alone.
 */
package com.customer

import com.customer.adapter.MenuItemCategories_ResponseAdapter
import com.customer.selections.MenuItemCategoriesSelections
import com.customer.type.MenuItemCategoryType
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class MenuItemCategories : com.apollographql.apollo3.api.Query<MenuItemCategories.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * With no fields, equality depends only on the runtime class, so any two instances are equal.
   * hashCode is derived from the class to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      MenuItemCategories::class

  override fun hashCode(): Int = MenuItemCategories::class.hashCode()

  override fun adapter(): Adapter<Data> = MenuItemCategories_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(MenuItemCategoriesSelections.__root).build()

  /**
   * Both menuItems and categories are nullable, so callers must handle null at either level. In
   * Category, only description may be null.
   */
  data class Data(
    val menuItems: MenuItems?
  ) : com.apollographql.apollo3.api.Query.Data

  data class MenuItems(
    val categories: List<Category>?
  )

  data class Category(
    val categoryId: String,
    val description: String?,
    val iconUrl: String,
    val selectedIconUrl: String,
    val name: String,
    val type: MenuItemCategoryType
  )

  companion object {
    const val OPERATION_ID: String =
        "4f004aa86d89bfc0a6f3e5773b05d8b3ac66a46db5b813b2bfb667bb83c04d5e"

    const val OPERATION_NAME: String = "MenuItemCategories"

    val OPERATION_DOCUMENT: String
      get() =
        "query MenuItemCategories { menuItems { categories(type: COOKIES) { categoryId description iconUrl selectedIconUrl name type } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }
}
