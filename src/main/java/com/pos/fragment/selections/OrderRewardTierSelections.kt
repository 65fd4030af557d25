package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.RewardPerk
import com.pos.type.RewardPerkType
import compiled.Field
import compiled.GraphQLTypes
import compiled.Selection2

object OrderRewardTierSelections {
  /**
   * Only freeUpgradeId, autoAppliedDiscountId and description may be null; every other perk field
   * is always present.
   */
  private val __rewardPerks: List<Selection2> = listOf(
      Field.FieldBuilder("rewardPerkId", GraphQLTypes.notNull(
          GraphQLID.type)).build(),
      Field.FieldBuilder("rewardTierId", GraphQLTypes.notNull(
          GraphQLID.type)).build(),
      Field.FieldBuilder("name", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      Field.FieldBuilder("type", GraphQLTypes.notNull(
          RewardPerkType.type)).build(),
      Field.FieldBuilder("freeUpgradeId", GraphQLString.type).build(),
      Field.FieldBuilder("autoAppliedDiscountId", GraphQLString.type).build(),
      Field.FieldBuilder("description", GraphQLString.type).build()
  )

  /**
   * OrderRewardSummarySelections reuses this list for tierBeforeOrder, tierAfterOrder and
   * nextTier, so a field added or removed here changes all three. rewardPerks is a nullable list
   * whose entries are non-null.
   */
  val __root: List<Selection2> = listOf(
      Field.FieldBuilder("rewardTierId", GraphQLTypes.notNull(
          GraphQLID.type)).build(),
      Field.FieldBuilder("name", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      Field.FieldBuilder("minimumPointsRequired", GraphQLTypes.notNull(
          GraphQLInt.type)).build(),
      Field.FieldBuilder("badgeImageUrl", GraphQLString.type).build(),
      Field.FieldBuilder("pointsPerDollarSpent", GraphQLTypes.notNull(
          GraphQLInt.type)).build(),
      Field.FieldBuilder("backgroundColor", GraphQLString.type).build(),
      Field.FieldBuilder("rewardPerks", GraphQLTypes.list(GraphQLTypes.notNull(
          RewardPerk.type))).selections(__rewardPerks).build()
  )
}
