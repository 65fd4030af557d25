/*
 * Selects a cookie's details by the cookieId variable, together with the user's own review, using
 * shared fragment selections for both the cookie flavor and the review. The path runs from __root
 * to cookies, then to cookieDetails, whose selections combine a fragment with the myReview field.
 * Each inner list sits above the list that uses it because object initializers run in order.
 */
package com.customer.selections

import com.customer.fragment.selections.CookiePribeRenSelections
import com.customer.fragment.selections.ReviewItemSelections
import com.customer.type.CookieQueries
import com.customer.type.GraphQLString
import com.customer.type.MenuItemReview
import com.customer.type.PublicCookieFlavor
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object CookieReviewDetailsForFeedbackSelections {
  /**
   * __typename is selected next to the fragment so the object's type can be matched against the
   * possible-types list ["MenuItemReview"] before ReviewItemSelections.__root is applied.
   */
  private val __myReview: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MenuItemReview", listOf("MenuItemReview"))
      .selections(ReviewItemSelections.__root)
      .build()
  )

  private val __cookieDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor"))
      .selections(CookiePribeRenSelections.__root)
      .build(),
    CompiledField.Builder("myReview", MenuItemReview.type)
      .selections(__myReview)
      .build()
  )

  /**
   * The cookieId value is taken from the operation's variables each time the tree is used.
   * Requests with different IDs therefore read and write separate cookieDetails entries.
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
