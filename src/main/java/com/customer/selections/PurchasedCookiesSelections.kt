/*
 * Describes the response shape of a paged query for menu items the user has purchased and may
 * review. Each item carries its last purchase time and flavor fields from
 * CookiePribeRenSelections. Leaf lists come first because object properties initialize in
 * declaration order.
 */
package com.customer.selections

import com.customer.fragment.selections.CookiePribeRenSelections
import com.customer.type.GraphQLString
import com.customer.type.MenuItemPurchase
import com.customer.type.MenuItemPurchaseResponse
import com.customer.type.MenuItemQueries
import com.customer.type.ProductOrFlavor
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PurchasedCookiesSelections {
  private val __menuItem = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(CookiePribeRenSelections.__root).build()
  )

  /**
   * Unlike the review listing, menuItem is non-null here, so an item whose menu item is null does
   * not satisfy this shape.
   */
  private val __items = listOf(
    CompiledField.Builder("lastPurchasedAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("menuItem", ProductOrFlavor.type.notNull()).selections(__menuItem).build()
  )

  private val __reviewableMenuItemsOfTypeForUser = listOf(
    CompiledField.Builder("cursor", GraphQLString.type).build(),
    CompiledField.Builder("items", MenuItemPurchase.type.notNull().list()).selections(__items).build()
  )

  /**
   * cursor and limit come from operation variables at execution, while type is the fixed literal
   * "COOKIES" on every run. All three arguments form this field's cache key, so pages fetched with
   * different cursors or limits are stored separately.
   */
  private val __menuItems = listOf(
    CompiledField.Builder("reviewableMenuItemsOfTypeForUser", MenuItemPurchaseResponse.type).arguments(listOf(
        CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
        CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
        CompiledArgument.Builder("type", "COOKIES").build()
        )).selections(__reviewableMenuItemsOfTypeForUser).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItems", MenuItemQueries.type).selections(__menuItems).build()
  )
}
