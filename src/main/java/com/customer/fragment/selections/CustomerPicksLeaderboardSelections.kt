/*
 * Describes one store's customer-picks leaderboard: the ranked items with their vote counts, the
 * voting window, the store details and the user's remaining votes. Each leaderboard item's
 * menuItem is a MenuItemVotingProduct, narrowed by an inline fragment to PublicCookieFlavor, which
 * supplies the cookie's images, name and id. The private lists are declared leaf first, above
 * __root, because object properties initialize in order.
 */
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
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CustomerPicksLeaderboardSelections {
  private val onPublicCookieFlavor: List<Selection> = listOf(
    CompiledField.Builder("aerialImage", GraphQLString.type).build(),
    CompiledField.Builder("newAerialImage", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build(),
    CompiledField.Builder("cookieId", GraphQLID.type.notNull()).build()
  )

  /**
   * The cookie fields apply only when __typename names PublicCookieFlavor; for any other product
   * type, only __typename is read from menuItem.
   */
  private val menuItem: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(
        onPublicCookieFlavor).build()
  )

  /**
   * Every field here is non-null, so each leaderboard entry must carry a count, a menu item, a
   * rank and the voted flag.
   */
  private val leaderBoardItems: List<Selection> = listOf(
    CompiledField.Builder("currentCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("menuItem", MenuItemVotingProduct.type.notNull()).selections(menuItem).build(),
    CompiledField.Builder("rank", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("voted", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The voting id and both window bounds are required, so a present menuItemVoting always has a
   * complete open and close range.
   */
  private val menuItemVoting: List<Selection> = listOf(
    CompiledField.Builder("menuItemVotingId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("openDate", DateTime.type.notNull()).build(),
    CompiledField.Builder("closeDate", DateTime.type.notNull()).build()
  )

  private val store: List<Selection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("address", GraphQLString.type).build(),
    CompiledField.Builder("timezone", GraphQLString.type).build()
  )

  /**
   * notNull().list().notNull() means the list and each element must be present, so an empty list
   * fits but null, or a null element, does not. usersVotesLeftForMonth is the only nullable field
   * at this level.
   */
  val __root: List<Selection> = listOf(
    CompiledField.Builder("leaderBoardItems", LeaderBoardMenuItemUserVote.type.notNull().list().notNull()).selections(leaderBoardItems).build(),
    CompiledField.Builder("menuItemVoting", MenuItemVoting.type.notNull()).selections(menuItemVoting).build(),
    CompiledField.Builder("store", PublicStoreInfo.type.notNull()).selections(store).build(),
    CompiledField.Builder("usersVotesLeftForMonth", GraphQLInt.type).build()
  )
}
