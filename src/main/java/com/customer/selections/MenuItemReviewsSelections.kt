package com.customer.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemQueries
import com.customer.type.MenuItemReview
import com.customer.type.MenuItemReviewResponse
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.Selection2
import s4.VariableRef

/**
 * Paged reviews for one menu item, ordered through the sort variable. The review fields match
 * MenuItemReviewsForRatingSelections.
 */
object MenuItemReviewsSelections {
  /**
   * reviewText is the only nullable review field.
   */
  private val __items: List<Selection2> = listOf(
    Field.FieldBuilder("menuItemId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("createdAt", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("customerName", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("rating", GraphQLTypes.nonNull(GraphQLInt.type)).build(),
    Field.FieldBuilder("reviewId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("reviewText", GraphQLString.type).build(),
    Field.FieldBuilder("userId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("votes", GraphQLTypes.nonNull(GraphQLInt.type)).build()
  )

  /**
   * cursor is nullable. items may be null but never contains a null review.
   */
  private val __reviews: List<Selection2> = listOf(
    Field.FieldBuilder("cursor", GraphQLString.type).build(),
    Field.FieldBuilder("items",
        GraphQLTypes.list(GraphQLTypes.nonNull(MenuItemReview.type))).selections(__items).build()
  )

  /**
   * cursor, menuItemId and sort come from operation variables of the same names, which the
   * operation must declare.
   */
  private val __menuItems: List<Selection2> = listOf(
    Field.FieldBuilder("reviews", MenuItemReviewResponse.type).arguments(listOf(
        Argument.ArgumentBuilder("cursor", VariableRef("cursor")).build(), 
        Argument.ArgumentBuilder("menuItemId", VariableRef("menuItemId")).build(), 
        Argument.ArgumentBuilder("sort", VariableRef("sort")).build())).selections(__reviews).build()
  )

  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("menuItems", MenuItemQueries.type).selections(__menuItems).build()
  )
}
