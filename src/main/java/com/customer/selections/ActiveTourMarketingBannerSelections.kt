/*
 * Picks a small slice of the active tour: banner, name and three colors. The tour and activeTour
 * fields are both nullable, so either level may come back null. These TourColors fields are listed
 * here directly rather than by reusing TourDataSelections.
 */
package com.customer.selections

import com.customer.type.CelebrityTour
import com.customer.type.CelebrityTourQueries
import com.customer.type.GraphQLString
import com.customer.type.TourColors
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ActiveTourMarketingBannerSelections {
  /**
   * Only three of the color fields are requested, a subset of those the full tour fragment reads.
   */
  private val __tourColors: List<CompiledSelection> = listOf(
    CompiledField.Builder("primaryBackground", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("navigationText", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("navigationBackground", GraphQLString.type.notNull()).build()
  )

  private val __activeTour: List<CompiledSelection> = listOf(
    CompiledField.Builder("marketingBanner", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("tourColors", TourColors.type.notNull()).selections(__tourColors).build(),
    CompiledField.Builder("tourName", GraphQLString.type.notNull()).build()
  )

  private val __tour: List<CompiledSelection> = listOf(
    CompiledField.Builder("activeTour", CelebrityTour.type).selections(__activeTour).build()
  )

  /**
   * tour is nullable at the root, so a null here ends the tree before activeTour is reached.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("tour", CelebrityTourQueries.type).selections(__tour).build()
  )
}
