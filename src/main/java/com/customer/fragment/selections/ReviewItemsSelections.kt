/*
 * Describes a page of menu item reviews, a cursor plus a list of items, with each item read in the
 * shape given by ReviewItemSelections.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLString
import com.customer.type.MenuItemReview
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ReviewItemsSelections {
  /**
   * Each item applies ReviewItemSelections.__root when its __typename is MenuItemReview.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "MenuItemReview",
      listOf("MenuItemReview")
    ).selections(
      ReviewItemSelections.__root
    ).build()
  )

  /**
   * items is typed [MenuItemReview!], a nullable list of non-null reviews, and cursor is a
   * nullable string.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "cursor",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "items",
      MenuItemReview.type.notNull().list()
    ).selections(
      __items
    ).build()
  )
}
