/*
 * Describes the selection set that a customer marketing query reads, as nested lists of compiled
 * fields. From the inside out, each list feeds the one above it: the item fields, then
 * marketingCarousel.items, then customerMarketing.marketingCarousel. Only __root is public.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.customer.fragment.selections.MarketingCarouselItemSelections
import com.customer.type.CustomerMarketingCarouselItem
import com.customer.type.CustomerMarketingCarouselResponse
import com.customer.type.CustomerMarketingQueries
import com.customer.type.GraphQLString

object MarketingCarouselItemsSelections {
  /**
   * __typename is selected beside the fragment so that each item's concrete type is known. The
   * fragment applies only when that type is CustomerMarketingCarouselItem.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CustomerMarketingCarouselItem", listOf("CustomerMarketingCarouselItem"))
        .selections(MarketingCarouselItemSelections.__root).build()
  )

  /**
   * items is typed as a non-null list of non-null items.
   */
  private val __marketingCarousel: List<CompiledSelection> = listOf(
    CompiledField.Builder("items", CustomerMarketingCarouselItem.type.notNull().list().notNull())
        .selections(__items).build()
  )

  private val __customerMarketing: List<CompiledSelection> = listOf(
    CompiledField.Builder("marketingCarousel", CustomerMarketingCarouselResponse.type.notNull())
        .selections(__marketingCarousel).build()
  )

  /**
   * Object properties initialize in textual order, so this list must stay below the lists it
   * references. If it were moved up, it would capture them before they are set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customerMarketing", CustomerMarketingQueries.type.notNull())
        .selections(__customerMarketing).build()
  )
}
