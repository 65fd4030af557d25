/*
 * Selects one page of a cookie's reviews filtered by rating. It reaches reviewsForRating through
 * cookies and cookieDetails and reads the page contents through the shared ReviewItemsSelections
 * fragment. Paging depends on the cursor and limit variables.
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

object CookieReviewItemsFilterSelections {
  /**
   * The fragment applies only when __typename is MenuItemReviewResponse, which is the only entry
   * in its possible-types list.
   */
  private val __reviewsForRating: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MenuItemReviewResponse", listOf("MenuItemReviewResponse"))
      .selections(ReviewItemsSelections.__root)
      .build()
  )

  /**
   * ascending is fixed to false in the selection, while cursor, limit and rating come from
   * variables. For example, rating 5 with limit 10 is a different argument set from rating 4 with
   * limit 10, so each combination is its own field entry.
   */
  private val __cookieDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("reviewsForRating", MenuItemReviewResponse.type)
      .arguments(listOf(
        CompiledArgument.Builder("ascending", false).build(),
        CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
        CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
        CompiledArgument.Builder("rating", CompiledVariable("rating")).build()))
      .selections(__reviewsForRating)
      .build()
  )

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
