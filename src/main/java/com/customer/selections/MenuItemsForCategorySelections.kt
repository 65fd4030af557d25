/*
 * Declares the selections for a query that fetches the items in one menu category. menuItems leads
 * to itemsForCategory, which takes a categoryId variable and the fixed type COOKIES and returns
 * ProductOrFlavor entries. How those entries are read depends on their concrete type, as noted on
 * __itemsForCategory.
 */
package com.customer.selections

import com.customer.fragment.selections.CookiePribeRenSelections
import com.customer.type.GraphQLString
import com.customer.type.MenuItemQueries
import com.customer.type.ProductOrFlavor
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MenuItemsForCategorySelections {
  /**
   * Only entries whose __typename is PublicCookieFlavor receive the CookiePribeRenSelections
   * fields. Any other ProductOrFlavor type carries just __typename.
   */
  private val __itemsForCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(CookiePribeRenSelections.__root).build()
  )

  /**
   * categoryId is taken from the operation variable, and type is always the literal COOKIES. The
   * result is [ProductOrFlavor!]: the list may be null, but no entry in it may be.
   */
  private val __menuItems: List<CompiledSelection> = listOf(
    CompiledField.Builder("itemsForCategory",
        ProductOrFlavor.type.notNull().list()).arguments(listOf(
        CompiledArgument.Builder("categoryId", CompiledVariable("categoryId")).build(), 
        CompiledArgument.Builder("type", "COOKIES").build())).selections(__itemsForCategory).build()
  )

  /**
   * menuItems is nullable at the root, so a response may omit the whole branch.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItems", MenuItemQueries.type).selections(__menuItems).build()
  )
}
