package com.customer.selections

import com.customer.type.GraphQLID
import com.customer.type.MenuItemMutations
import com.customer.type.MenuItemReview
import s4.ArgumentBuilder
import s4.FieldBuilder
import s4.GraphQLTypes
import s4.Selection2
import s4.VariableRef

/**
 * Selection tree for menuItems.removeVoteOnReview.
 */
object RemoveVoteOnReviewSelections {
  /**
   * Only reviewId is read back. The MenuItemReview result is nullable, so the whole field may come
   * back null.
   */
  private val __removeVoteOnReview: List<Selection2> = listOf(
    FieldBuilder(name="reviewId", type=GraphQLTypes.nonNull(GraphQLID.type)).build()
  )

  private val __menuItems: List<Selection2> = listOf(
    FieldBuilder(name="removeVoteOnReview", type=MenuItemReview.type).arguments(listOf(
      ArgumentBuilder(name="reviewId", value=VariableRef("reviewId")).build()
    )).selections(__removeVoteOnReview).build()
  )

  val __root: List<Selection2> = listOf(
    FieldBuilder(name="menuItems", type=MenuItemMutations.type).selections(__menuItems).build()
  )
}
