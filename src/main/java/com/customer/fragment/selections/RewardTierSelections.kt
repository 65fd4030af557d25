/*
 * Describes a reward tier with its point rules and perks. __root holds the tier fields and
 * attaches __rewardPerks, which applies RewardPerkSelections.__root to each perk under a
 * RewardPerk type condition. The rewardPerks field carries a fixed argument, so the perk list is
 * always requested with filtered set to false.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.RewardPerk
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object RewardTierSelections {
  /**
   * Per perk: __typename is always read, and the RewardPerkSelections fields apply when it matches
   * RewardPerk; reading that object's __root here initialises it first.
   */
  private val __rewardPerks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "RewardPerk",
      listOf("RewardPerk")
    ).selections(
      RewardPerkSelections.__root
    ).build()
  )

  /**
   * Tier fields: customerPicksVotingLimit, backgroundColor and badgeImageUrl may be null, while
   * the point values are non-null Ints. rewardPerks is typed [RewardPerk!] and is requested with
   * the literal argument filtered: false rather than a variable, so no request can change that
   * value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "rewardTierId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "customerPicksVotingLimit",
      GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "pointsPerDollarSpent",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "backgroundColor",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "badgeImageUrl",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "minimumPointsRequired",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "rewardPerks",
      RewardPerk.type.notNull().list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "filtered",
          false
        ).build()
      )
    ).selections(
      __rewardPerks
    ).build()
  )
}
