/*
 * Selects the review returned by menuItems.removeVoteOnReview, called with the reviewId variable.
 * Only the review's reviewId is read back.
 */
package com.customer.selections

import com.customer.type.GraphQLID
import com.customer.type.MenuItemMutations
import com.customer.type.MenuItemReview
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder

object RemoveVoteOnReviewSelections {
  /**
   * Only the identifier is requested, and it is non-null whenever a review object is returned.
   */
  private val __removeVoteOnReview: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="reviewId", type=GraphQLID.type.notNull()).build()
  )

  /**
   * The mutation result is nullable, so a null review yields no reviewId at all.
   */
  private val __menuItems: List<CompiledSelection> = listOf(
    FieldBuilder(name="removeVoteOnReview", type=MenuItemReview.type).arguments(listOf(
      ArgumentBuilder(name="reviewId", value=VariableRef("reviewId")).build()
    )).selections(__removeVoteOnReview).build()
  )

  val __root: List<CompiledSelection> = listOf(
    FieldBuilder(name="menuItems", type=MenuItemMutations.type).selections(__menuItems).build()
  )
}
