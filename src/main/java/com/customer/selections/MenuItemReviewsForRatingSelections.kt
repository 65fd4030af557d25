/*
 * Declares the selections for a query that pages through one menu item's reviews, narrowed by a
 * rating. menuItems leads to reviewsForRating, which returns a nullable cursor string and a list
 * of reviews. The operation must define four variables that are bound to arguments: ascending,
 * cursor, menuItemId and rating. The review fields match those in MenuItemReviewsSelections.
 */
package com.customer.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemQueries
import com.customer.type.MenuItemReview
import com.customer.type.MenuItemReviewResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MenuItemReviewsForRatingSelections {
  /**
   * Every review field is non-null except reviewText, so a review may come without text but never
   * without an id, rating, votes or author.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("customerName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("rating", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("reviewId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("reviewText", GraphQLString.type).build(),
    CompiledField.Builder("userId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("votes", GraphQLInt.type.notNull()).build()
  )

  /**
   * items is [MenuItemReview!]: the list itself may be null, but any review inside it is non-null.
   * cursor may also be null.
   */
  private val __reviewsForRating: List<CompiledSelection> = listOf(
    CompiledField.Builder("cursor", GraphQLString.type).build(),
    CompiledField.Builder("items",
        MenuItemReview.type.notNull().list()).selections(__items).build()
  )

  /**
   * All four arguments are bound to operation variables with the same names. reviewsForRating is
   * nullable, so the whole page may come back as null.
   */
  private val __menuItems: List<CompiledSelection> = listOf(
    CompiledField.Builder("reviewsForRating", MenuItemReviewResponse.type).arguments(listOf(
        CompiledArgument.Builder("ascending", CompiledVariable("ascending")).build(), 
        CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), 
        CompiledArgument.Builder("menuItemId", CompiledVariable("menuItemId")).build(), 
        CompiledArgument.Builder("rating", CompiledVariable("rating")).build())).selections(__reviewsForRating).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItems", MenuItemQueries.type).selections(__menuItems).build()
  )
}
