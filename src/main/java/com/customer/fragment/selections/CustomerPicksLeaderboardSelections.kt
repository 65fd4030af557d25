package com.customer.fragment.selections

import com.customer.type.DateTime
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.LeaderBoardMenuItemUserVote
import com.customer.type.MenuItemVoting
import com.customer.type.MenuItemVotingProduct
import com.customer.type.PublicStoreInfo
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection

object CustomerPicksLeaderboardSelections {
  /**
   * These fields are filled only when menuItem resolves to PublicCookieFlavor. For any other
   * concrete type, only __typename comes back.
   */
  private val onPublicCookieFlavor: List<Selection> = listOf(
    Field.FieldBuilder("aerialImage", GraphQLString.type).build(),
    Field.FieldBuilder("newAerialImage", GraphQLString.type).build(),
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("featuredPartnerLogo", GraphQLString.type).build(),
    Field.FieldBuilder("cookieId", GraphQLTypes.notNull(GraphQLID.type)).build()
  )

  private val menuItem: List<Selection> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.notNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(
        onPublicCookieFlavor).build()
  )

  /**
   * The leaderboard list and its elements are non-null, though the list may still be empty. Within
   * each entry, currentCount, rank, voted and menuItem are all required.
   */
  private val leaderBoardItems: List<Selection> = listOf(
    Field.FieldBuilder("currentCount", GraphQLTypes.notNull(GraphQLInt.type)).build(),
    Field.FieldBuilder("menuItem", GraphQLTypes.notNull(MenuItemVotingProduct.type)).selections(menuItem).build(),
    Field.FieldBuilder("rank", GraphQLTypes.notNull(GraphQLInt.type)).build(),
    Field.FieldBuilder("voted", GraphQLTypes.notNull(GraphQLBoolean.type)).build()
  )

  /**
   * openDate and closeDate are both non-null DateTime values, so the voting window is always
   * bounded.
   */
  private val menuItemVoting: List<Selection> = listOf(
    Field.FieldBuilder("menuItemVotingId", GraphQLTypes.notNull(GraphQLID.type)).build(),
    Field.FieldBuilder("openDate", GraphQLTypes.notNull(DateTime.type)).build(),
    Field.FieldBuilder("closeDate", GraphQLTypes.notNull(DateTime.type)).build()
  )

  private val store: List<Selection> = listOf(
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("address", GraphQLString.type).build(),
    Field.FieldBuilder("timezone", GraphQLString.type).build()
  )

  /**
   * usersVotesLeftForMonth is the only nullable field at this level. The items list, voting window
   * and store are required.
   */
  val __root: List<Selection> = listOf(
    Field.FieldBuilder("leaderBoardItems", GraphQLTypes.notNull(GraphQLTypes.list(
        GraphQLTypes.notNull(LeaderBoardMenuItemUserVote.type)))).selections(leaderBoardItems).build(),
    Field.FieldBuilder("menuItemVoting", GraphQLTypes.notNull(MenuItemVoting.type)).selections(menuItemVoting).build(),
    Field.FieldBuilder("store", GraphQLTypes.notNull(PublicStoreInfo.type)).selections(store).build(),
    Field.FieldBuilder("usersVotesLeftForMonth", GraphQLInt.type).build()
  )
}
