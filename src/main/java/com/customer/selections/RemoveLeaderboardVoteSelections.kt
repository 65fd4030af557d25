package com.customer.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.customer.type.MenuItemUserVoteResult
import com.customer.type.MenuItemVotingMutations
import s4.ArgumentBuilder
import s4.FieldBuilder
import s4.GraphQLTypes
import s4.Selection2
import s4.VariableRef

/**
 * Selection tree for menuItemVoting.removeVote, which takes the whole "input" variable as its one
 * argument.
 */
object RemoveLeaderboardVoteSelections {
  /**
   * success is always present, while error is a nullable string.
   */
  private val __removeVote: List<Selection2> = listOf(
    FieldBuilder(name="error", type=GraphQLString.type).build(),
    FieldBuilder(name="success", type=GraphQLTypes.nonNull(GraphQLBoolean.type)).build()
  )

  private val __menuItemVoting: List<Selection2> = listOf(
    FieldBuilder(name="removeVote", type=GraphQLTypes.nonNull(MenuItemUserVoteResult.type)).arguments(listOf(
      ArgumentBuilder(name="input", value=VariableRef("input")).build()
    )).selections(__removeVote).build()
  )

  val __root: List<Selection2> = listOf(
    FieldBuilder(name="menuItemVoting", type=MenuItemVotingMutations.type).selections(__menuItemVoting).build()
  )
}
