package com.customer.selections

import com.customer.type.GraphQLID
import com.customer.type.MenuItemMutations
import com.customer.type.MenuItemReview
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree for menuItems.removeVoteOnReview.
 */
object RemoveVoteOnReviewSelections {
  /**
   * Only reviewId is read back. The MenuItemReview result is nullable, so the whole field may come
   * back null.
   */
  private val __removeVoteOnReview: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="reviewId", type=GraphQLID.type.notNull()).build()
  )

  private val __menuItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="removeVoteOnReview", type=MenuItemReview.type).arguments(listOf(
      CompiledArgument.Builder(name="reviewId", value=CompiledVariable("reviewId")).build()
    )).selections(__removeVoteOnReview).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="menuItems", type=MenuItemMutations.type).selections(__menuItems).build()
  )
}
