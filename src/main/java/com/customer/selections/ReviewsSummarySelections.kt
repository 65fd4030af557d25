/*
 * Selects menuItems.reviewsSummary: the lists favorites, purchased and reviews, each of which
 * leads to a ProductOrFlavor menu item. Every menu item selection requests __typename and applies
 * ReviewFlavorSelections.__root only when the type is PublicCookieFlavor, so any other type yields
 * just __typename. The three menu item selections repeat the same pair rather than share one list.
 */
package com.customer.selections

import com.customer.fragment.selections.ReviewFlavorSelections
import com.customer.type.GraphQLString
import com.customer.type.MenuItemPurchase
import com.customer.type.MenuItemQueries
import com.customer.type.MenuItemReview
import com.customer.type.ProductOrFlavor
import com.customer.type.ReviewsSummaryResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder
import com.apollographql.apollo3.api.CompiledFragment.Builder as InlineFragmentBuilder

object ReviewsSummarySelections {
  private val __favorites: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder(typeCondition="PublicCookieFlavor", possibleTypes=listOf("PublicCookieFlavor")).selections(ReviewFlavorSelections.__root).build()
  )

  /**
   * Used for purchased entries, whose menuItem is non-null.
   */
  private val __menuItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder(typeCondition="PublicCookieFlavor", possibleTypes=listOf("PublicCookieFlavor")).selections(ReviewFlavorSelections.__root).build()
  )

  private val __purchased: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="menuItem", type=ProductOrFlavor.type.notNull()).selections(__menuItem).build()
  )

  /**
   * Same content as __menuItem; the 1 suffix only keeps the name unique for the review's menuItem.
   */
  private val __menuItem1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder(typeCondition="PublicCookieFlavor", possibleTypes=listOf("PublicCookieFlavor")).selections(ReviewFlavorSelections.__root).build()
  )

  /**
   * A review's menuItem is nullable, unlike a purchase's.
   */
  private val __reviews: List<CompiledSelection> = listOf(
    FieldBuilder(name="menuItem", type=ProductOrFlavor.type).selections(__menuItem1).build()
  )

  /**
   * notNull().list().notNull() marks each list and its elements as non-null, so none of the three
   * lists may be null or hold nulls.
   */
  private val __reviewsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="favorites", type=ProductOrFlavor.type.notNull().list().notNull()).selections(__favorites).build(),
    CompiledField.Builder(name="purchased", type=MenuItemPurchase.type.notNull().list().notNull()).selections(__purchased).build(),
    CompiledField.Builder(name="reviews", type=MenuItemReview.type.notNull().list().notNull()).selections(__reviews).build()
  )

  /**
   * reviewsSummary itself is nullable and takes no arguments.
   */
  private val __menuItems: List<CompiledSelection> = listOf(
    FieldBuilder(name="reviewsSummary", type=ReviewsSummaryResponse.type).selections(__reviewsSummary).build()
  )

  val __root: List<CompiledSelection> = listOf(
    FieldBuilder(name="menuItems", type=MenuItemQueries.type).selections(__menuItems).build()
  )
}
