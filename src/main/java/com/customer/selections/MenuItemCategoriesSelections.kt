/*
 * Declares the selections for a query that lists menu categories under menuItems. The category
 * type argument is the fixed literal COOKIES rather than a variable, so this tree references no
 * operation variables.
 */
package com.customer.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.MenuItemCategory
import com.customer.type.MenuItemCategoryType
import com.customer.type.MenuItemQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MenuItemCategoriesSelections {
  /**
   * Every category field except description is non-null, including both icon URLs and the type
   * enum.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder("categoryId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("iconUrl", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("selectedIconUrl", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", MenuItemCategoryType.type.notNull()).build()
  )

  /**
   * categories is [MenuItemCategory!], a list that may be null but whose entries may not. The
   * literal COOKIES is sent on every request.
   */
  private val __menuItems: List<CompiledSelection> = listOf(
    CompiledField.Builder("categories",
        MenuItemCategory.type.notNull().list()).arguments(listOf(
        CompiledArgument.Builder("type", "COOKIES").build())).selections(__categories).build()
  )

  /**
   * menuItems is nullable at the root, so the whole branch may be missing from a response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItems", MenuItemQueries.type).selections(__menuItems).build()
  )
}
