/*
 * Builds the compiled selection tree that rootField() in FetchSubscriptionInfo uses. It holds a
 * nullable public field of type PublicQueries, which contains a non-null __typename and a fragment
 * on PublicQueries whose selections come from SubscriptionDataSelections.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.pos.fragment.selections.SubscriptionDataSelections
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries

object FetchSubscriptionInfoSelections {
  /**
   * This is declared before __root because object properties initialize in declaration order;
   * moved below it, __public would still be null when __root is built.
   */
  private val __public: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PublicQueries",
      possibleTypes = listOf("PublicQueries")
    )
      .selections(
        selections = SubscriptionDataSelections.__root
      )
      .build()
  )

  /**
   * public is not wrapped in CompiledNotNullType, which matches the nullable public in Data.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "public",
      type = PublicQueries.type
    )
      .selections(
        selections = __public
      )
      .build()
  )
}
