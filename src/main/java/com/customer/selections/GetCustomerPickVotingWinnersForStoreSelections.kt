package com.customer.selections

import com.customer.type.DateTime
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.HexColorCode
import com.customer.type.LeaderBoardSummary
import com.customer.type.MenuItemVoting
import com.customer.type.MenuItemVotingProduct
import com.customer.type.MenuItemVotingQueries
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2
import s4.VariableRef

/**
 * Root is menuItemVoting, then getCustomerPickVotingWinnersForStore(input); children come first
 * because object properties initialize in declaration order.
 */
object GetCustomerPickVotingWinnersForStoreSelections {
  private val __onPublicCookieFlavor: List<Selection2> = listOf(
    Field.FieldBuilder("customerPickRunDate", DateTime.type).build(),
    Field.FieldBuilder("aerialImage", GraphQLString.type).build(),
    Field.FieldBuilder("newAerialImage", GraphQLString.type).build(),
    Field.FieldBuilder("featuredPartnerLogo", GraphQLString.type).build(),
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("backgroundColor", HexColorCode.type).build(),
    Field.FieldBuilder("doNotFlipImage", GraphQLBoolean.type).build(),
    Field.FieldBuilder("cookieId", GraphQLTypes.nonNull(GraphQLID.type)).build()
  )

  /**
   * __typename tells whether leadingMenuItem is a PublicCookieFlavor; any other type receives only
   * its type name.
   */
  private val __leadingMenuItem: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(__onPublicCookieFlavor).build()
  )

  /**
   * The "1" suffix keeps this apart from __menuItemVoting, which holds the root field's
   * selections.
   */
  private val __menuItemVoting1: List<Selection2> = listOf(
    Field.FieldBuilder("openDate", GraphQLTypes.nonNull(DateTime.type)).build(),
    Field.FieldBuilder("closeDate", GraphQLTypes.nonNull(DateTime.type)).build(),
    Field.FieldBuilder("menuItemVotingId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("storeId", GraphQLTypes.nonNull(GraphQLID.type)).build()
  )

  private val __getCustomerPickVotingWinnersForStore: List<Selection2> = listOf(
    Field.FieldBuilder("leadingMenuItemVotes", GraphQLInt.type).build(),
    Field.FieldBuilder("leadingMenuItem", MenuItemVotingProduct.type).selections(__leadingMenuItem).build(),
    Field.FieldBuilder("menuItemVoting", GraphQLTypes.nonNull(MenuItemVoting.type)).selections(__menuItemVoting1).build()
  )

  private val __menuItemVoting: List<Selection2> = listOf(
    Field.FieldBuilder("getCustomerPickVotingWinnersForStore", GraphQLTypes.list(GraphQLTypes.nonNull(LeaderBoardSummary.type))).arguments(listOf(
      Argument.ArgumentBuilder("input", VariableRef("input")).build()
    )).selections(__getCustomerPickVotingWinnersForStore).build()
  )

  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("menuItemVoting", MenuItemVotingQueries.type).selections(__menuItemVoting).build()
  )
}
