/*
 * Selects one cookie's details by cookieId together with the user's own review, as the feedback
 * variant does, and adds the user's votes on that item. Data flows from __root through cookies and
 * cookieDetails into three branches: the PublicCookieFlavor fragment, the myVotes list and the
 * myReview fragment wrapper. The lists are declared bottom-up because each initializer reads the
 * ones declared above it.
 */
package com.customer.selections

import com.customer.fragment.selections.CookiePribeRenSelections
import com.customer.fragment.selections.ReviewItemSelections
import com.customer.type.CookieQueries
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemReview
import com.customer.type.MenuItemReviewVote
import com.customer.type.PublicCookieFlavor
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CookieReviewDetailsSelections {
  /**
   * All five vote fields are non-null, so every vote entry must carry its item, user and review
   * IDs, a creation timestamp and an integer vote.
   */
  private val __myVotes: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("userId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("reviewId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("vote", GraphQLInt.type.notNull()).build()
  )

  private val __myReview: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MenuItemReview", listOf("MenuItemReview"))
      .selections(ReviewItemSelections.__root)
      .build()
  )

  /**
   * myVotes is typed MenuItemReviewVote.type.notNull().list(). The list itself may be null, but no
   * element inside it may be null.
   */
  private val __cookieDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor"))
      .selections(CookiePribeRenSelections.__root)
      .build(),
    CompiledField.Builder("myVotes", MenuItemReviewVote.type.notNull().list())
      .selections(__myVotes)
      .build(),
    CompiledField.Builder("myReview", MenuItemReview.type)
      .selections(__myReview)
      .build()
  )

  /**
   * cookieId is a variable rather than a literal, so its value is supplied with each request.
   */
  private val __cookies: List<CompiledSelection> = listOf(
    CompiledField.Builder("cookieDetails", PublicCookieFlavor.type)
      .arguments(listOf(
        CompiledArgument.Builder("cookieId", CompiledVariable("cookieId")).build()))
      .selections(__cookieDetails)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("cookies", CookieQueries.type)
      .selections(__cookies)
      .build()
  )
}
