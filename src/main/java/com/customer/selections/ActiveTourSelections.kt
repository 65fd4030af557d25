/*
 * Fetches the active tour and hands all of its fields to TourDataSelections.__root through a
 * fragment with a CelebrityTour type condition.
 */
package com.customer.selections

import com.customer.fragment.selections.TourDataSelections
import com.customer.type.CelebrityTour
import com.customer.type.CelebrityTourQueries
import com.customer.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object ActiveTourSelections {
  /**
   * __typename is selected with the fragment so the returned type can be checked against the
   * possible-types list. Reading TourDataSelections.__root here triggers that object's
   * initialization on first access.
   */
  private val __activeTour: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CelebrityTour", listOf("CelebrityTour")).selections(TourDataSelections.__root).build()
  )

  private val __tour: List<CompiledSelection> = listOf(
    CompiledField.Builder("activeTour", CelebrityTour.type).selections(__activeTour).build()
  )

  /**
   * Both tour and activeTour are nullable, so the fragment applies only when both are present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("tour", CelebrityTourQueries.type).selections(__tour).build()
  )
}
