/*
 * Describes the fields of a reward perk as one flat list with no nested objects;
 * RewardTierSelections applies this list to each perk in a tier.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.RewardPerkType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object RewardPerkSelections {
  /**
   * rewardTierId, rewardPerkId, type and name are non-null, while autoAppliedDiscountId and
   * freeUpgradeId are nullable plain strings rather than IDs, and description may also be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "rewardTierId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "autoAppliedDiscountId",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "freeUpgradeId",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "rewardPerkId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "type",
      RewardPerkType.type.notNull()
    ).build(),
    CompiledField.Builder(
      "description",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build()
  )
}
