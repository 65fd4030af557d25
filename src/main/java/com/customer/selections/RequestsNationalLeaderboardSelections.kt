/*
 * Describes the national leaderboard query response as Apollo compiled selections. The tree runs
 * from menuItemVoting through getNationalLeaderboard, called with the identifier variable, to a
 * list of leaderboard items plus the menuItemVotingId of the related MenuItemVoting. Each item's
 * menuItem is read through a PublicCookieFlavor fragment chosen by __typename. Two lists hold
 * children of fields named menuItemVoting at different depths, so the deeper one carries the
 * suffix 1. Lists are declared leaf first so every reference sees an initialized list.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.LeaderBoard
import com.customer.type.LeaderBoardMenuItemUserVote
import com.customer.type.MenuItemReviewVote
import com.customer.type.MenuItemVoting
import com.customer.type.MenuItemVotingProduct
import com.customer.type.MenuItemVotingQueries
import com.customer.type.VoteStatus

public object RequestsNationalLeaderboardSelections {
  /**
   * Each vote entry has a non-null Int vote and userId. myVotes is [MenuItemReviewVote!], so the
   * list may be null but not its elements.
   */
  private val __myVotes: List<CompiledSelection> = listOf(
    CompiledField.Builder("vote", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("userId", GraphQLID.type.notNull()).build()
  )

  /**
   * Apart from cookieId, every field here is nullable, so a flavor may arrive with little more
   * than its id. These fields are read only when the menu item's __typename is PublicCookieFlavor.
   */
  private val __onPublicCookieFlavor: List<CompiledSelection> = listOf(
    CompiledField.Builder("doNotFlipImage", GraphQLBoolean.type).build(),
    CompiledField.Builder("cookieId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("aerialImage", GraphQLString.type).build(),
    CompiledField.Builder("lastSoldAt", GraphQLString.type).build(),
    CompiledField.Builder("myVotes", MenuItemReviewVote.type.notNull().list()).selections(__myVotes).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("servingMethod", GraphQLString.type).build(),
    CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build(),
    CompiledField.Builder("comingSoon", GraphQLBoolean.type).build(),
    CompiledField.Builder("comingSoonMonth", GraphQLString.type).build()
  )

  /**
   * MenuItemVotingProduct objects whose __typename is not PublicCookieFlavor get only __typename
   * read, since the fragment lists that single possible type.
   */
  private val __menuItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(__onPublicCookieFlavor).build()
  )

  /**
   * All six item fields are non-null, including the menuItem object itself even though most of its
   * inner fields are optional.
   */
  private val __leaderBoardItems: List<CompiledSelection> = listOf(
    CompiledField.Builder("upvoteCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("downvoteCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("voteStatus", VoteStatus.type.notNull()).build(),
    CompiledField.Builder("rank", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("menuItem", MenuItemVotingProduct.type.notNull()).selections(__menuItem).build(),
    CompiledField.Builder("currentCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * The nested menuItemVoting object contributes only its id.
   */
  private val __menuItemVoting1: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemVotingId", GraphQLID.type.notNull()).build()
  )

  /**
   * leaderBoardItems is [LeaderBoardMenuItemUserVote!]!, so an empty leaderboard comes back as an
   * empty list, not null.
   */
  private val __getNationalLeaderboard: List<CompiledSelection> = listOf(
    CompiledField.Builder("leaderBoardItems", LeaderBoardMenuItemUserVote.type.notNull().list().notNull()).selections(__leaderBoardItems).build(),
    CompiledField.Builder("menuItemVoting", MenuItemVoting.type.notNull()).selections(__menuItemVoting1).build()
  )

  /**
   * getNationalLeaderboard is typed LeaderBoard without notNull. The leaderboard may therefore be
   * null, in which case none of the items below are present.
   */
  private val __menuItemVoting: List<CompiledSelection> = listOf(
    CompiledField.Builder("getNationalLeaderboard", LeaderBoard.type).arguments(listOf(
        CompiledArgument.Builder("identifier", CompiledVariable("identifier")
        ).build()
        )).selections(__getNationalLeaderboard).build()
  )

  /**
   * The runtime starts walking the tree here, and menuItemVoting at the root is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemVoting", MenuItemVotingQueries.type).selections(__menuItemVoting).build()
  )
}
