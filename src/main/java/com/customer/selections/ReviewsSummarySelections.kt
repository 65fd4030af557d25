package com.customer.selections

import com.customer.fragment.selections.ReviewFlavorSelections
import com.customer.type.GraphQLString
import com.customer.type.MenuItemPurchase
import com.customer.type.MenuItemQueries
import com.customer.type.MenuItemReview
import com.customer.type.ProductOrFlavor
import com.customer.type.ReviewsSummaryResponse
import s4.FieldBuilder
import s4.GraphQLTypes
import s4.InlineFragmentBuilder
import s4.Selection2

/**
 * Selection tree for menuItems.reviewsSummary. The summary itself is nullable.
 */
object ReviewsSummarySelections {
  /**
   * ProductOrFlavor is abstract. Only the PublicCookieFlavor branch reads ReviewFlavorSelections,
   * and any other type yields just __typename.
   */
  private val __favorites: List<Selection2> = listOf(
    FieldBuilder(name="__typename", type=GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragmentBuilder(typeCondition="PublicCookieFlavor", possibleTypes=listOf("PublicCookieFlavor")).selections(ReviewFlavorSelections.__root).build()
  )

  /**
   * Same shape as __favorites, kept as its own block for the purchased menuItem.
   */
  private val __menuItem: List<Selection2> = listOf(
    FieldBuilder(name="__typename", type=GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragmentBuilder(typeCondition="PublicCookieFlavor", possibleTypes=listOf("PublicCookieFlavor")).selections(ReviewFlavorSelections.__root).build()
  )

  /**
   * menuItem on a purchase is non-null.
   */
  private val __purchased: List<Selection2> = listOf(
    FieldBuilder(name="menuItem", type=GraphQLTypes.nonNull(ProductOrFlavor.type)).selections(__menuItem).build()
  )

  /**
   * Same shape as __menuItem, used for the nullable review menuItem.
   */
  private val __menuItem1: List<Selection2> = listOf(
    FieldBuilder(name="__typename", type=GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragmentBuilder(typeCondition="PublicCookieFlavor", possibleTypes=listOf("PublicCookieFlavor")).selections(ReviewFlavorSelections.__root).build()
  )

  /**
   * menuItem on a review is nullable, unlike on a purchase.
   */
  private val __reviews: List<Selection2> = listOf(
    FieldBuilder(name="menuItem", type=ProductOrFlavor.type).selections(__menuItem1).build()
  )

  /**
   * All three lists are non-null and hold non-null items. When a summary is returned, each list is
   * present and contains no null entries.
   */
  private val __reviewsSummary: List<Selection2> = listOf(
    FieldBuilder(name="favorites", type=GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(ProductOrFlavor.type)))).selections(__favorites).build(),
    FieldBuilder(name="purchased", type=GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(MenuItemPurchase.type)))).selections(__purchased).build(),
    FieldBuilder(name="reviews", type=GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(MenuItemReview.type)))).selections(__reviews).build()
  )

  private val __menuItems: List<Selection2> = listOf(
    FieldBuilder(name="reviewsSummary", type=ReviewsSummaryResponse.type).selections(__reviewsSummary).build()
  )

  val __root: List<Selection2> = listOf(
    FieldBuilder(name="menuItems", type=MenuItemQueries.type).selections(__menuItems).build()
  )
}
