/*
 * Selects one page of a cookie's reviews in an order chosen by the caller. It follows the same
 * path as the rating-filter tree, but its reviews field takes a sort variable instead of a fixed
 * ascending flag and a rating.
 */
package com.customer.selections

import com.customer.fragment.selections.ReviewItemsSelections
import com.customer.type.CookieQueries
import com.customer.type.GraphQLString
import com.customer.type.MenuItemReviewResponse
import com.customer.type.PublicCookieFlavor
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object CookieReviewItemsSortSelections {
  /**
   * __typename is read so the MenuItemReviewResponse fragment can be matched before
   * ReviewItemsSelections.__root is applied.
   */
  private val __reviews: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MenuItemReviewResponse", listOf("MenuItemReviewResponse"))
      .selections(ReviewItemsSelections.__root)
      .build()
  )

  /**
   * All three arguments are variables, so cursor, limit and sort together decide which reviews
   * entry is read. Changing only sort gives a separate entry.
   */
  private val __cookieDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("reviews", MenuItemReviewResponse.type)
      .arguments(listOf(
        CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
        CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
        CompiledArgument.Builder("sort", CompiledVariable("sort")).build()))
      .selections(__reviews)
      .build()
  )

  /**
   * cookieId selects the cookie whose reviews are paged, and it must be declared above __root,
   * which reads this list.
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
