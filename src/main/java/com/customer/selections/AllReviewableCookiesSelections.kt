/*
 * Lists every reviewable cookie under the cookies root and fills each entry with
 * ReviewFlavorSelections through a fragment with a PublicCookieFlavor type condition.
 */
package com.customer.selections

import com.customer.fragment.selections.ReviewFlavorSelections
import com.customer.type.CookieQueries
import com.customer.type.GraphQLString
import com.customer.type.PublicCookieFlavor
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AllReviewableCookiesSelections {
  /**
   * __typename is requested alongside the fragment so each entry's concrete type can be matched
   * against the single possible type, PublicCookieFlavor.
   */
  private val __allReviewableCookies: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(ReviewFlavorSelections.__root).build()
  )

  /**
   * The list and its entries are both required, [PublicCookieFlavor!]!, although the parent
   * cookies field is nullable.
   */
  private val __cookies: List<CompiledSelection> = listOf(
    CompiledField.Builder("allReviewableCookies",
        PublicCookieFlavor.type.notNull().list().notNull()).selections(__allReviewableCookies).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("cookies", CookieQueries.type).selections(__cookies).build()
  )
}
