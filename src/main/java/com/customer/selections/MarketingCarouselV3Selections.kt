/*
 * Declares the field tree for a query that fetches only the marketing carousel. The path runs
 * customerMarketing, then marketingCarouselV3 with its placements variable, then items read
 * through the MarketingCarouselItemSelections fragment. These three lists repeat the carousel
 * branch of HomeScreenSelections field for field, without the manifest field that the home-screen
 * version adds. Child lists are declared before their parents so that each is already built when
 * it is referenced.
 */
package com.customer.selections

import com.customer.fragment.selections.MarketingCarouselItemSelections
import com.customer.type.CustomerMarketingCarouselItem
import com.customer.type.CustomerMarketingCarouselResponse
import com.customer.type.CustomerMarketingQueries
import com.customer.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MarketingCarouselV3Selections {
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CustomerMarketingCarouselItem",
        listOf("CustomerMarketingCarouselItem")).selections(MarketingCarouselItemSelections.__root)
        .build()
  )

  /**
   * The type [CustomerMarketingCarouselItem!]! rules out a null list and null entries, but an
   * empty list is allowed.
   */
  private val __marketingCarouselV3: List<CompiledSelection> = listOf(
    CompiledField.Builder("items",
        CustomerMarketingCarouselItem.type.notNull().list().notNull()).selections(__items).build()
  )

  /**
   * The placements argument comes from an operation variable, so any operation using __root must
   * declare it.
   */
  private val __customerMarketing: List<CompiledSelection> = listOf(
    CompiledField.Builder("marketingCarouselV3",
        CustomerMarketingCarouselResponse.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("placements", CompiledVariable("placements")).build())).selections(__marketingCarouselV3).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customerMarketing", CustomerMarketingQueries.type.notNull()).selections(__customerMarketing).build()
  )
}
