/*
 * Describes a public query that returns the Stripe publishable key for the region in the
 * stripeRegion variable, as an Apollo compiled selection tree. The key is a non-null scalar
 * string, so its field carries arguments but no sub-selections.
 */
package com.pos.selections

import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Selection tree of the query; notNull() marks a type as non-null.
object StripePublishableKeyQuerySelections {
  private val __public = listOf(
    CompiledField.Builder(
      "stripePublishableKey",
      GraphQLString.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        "stripeRegion",
        CompiledVariable("stripeRegion")
      ).build()
    )).build()
  )

  /**
   * public itself is nullable, even though the key inside it is not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "public",
      PublicQueries.type
    ).selections(__public).build()
  )
}
