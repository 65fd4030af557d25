package com.pos.fragment.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Product
import com.pos.type.RewardProduct
import com.pos.type.RewardTier
import compiled.Field
import compiled.GraphQLTypes
import compiled.InlineFragment
import compiled.Selection2

object OrderRewardSummarySelections {
  /**
   * The three tier selections are identical but kept as separate lists, one per field. All of them
   * delegate to OrderRewardTierSelections.__root, so a change there reaches every tier field.
   */
  private val __tierBeforeOrder: List<Selection2> = listOf(
      Field.FieldBuilder("__typename", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      InlineFragment.InlineFragmentBuilder("RewardTier",
          listOf("RewardTier")).selections(OrderRewardTierSelections.__root).build()
  )

  private val __tierAfterOrder: List<Selection2> = listOf(
      Field.FieldBuilder("__typename", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      InlineFragment.InlineFragmentBuilder("RewardTier",
          listOf("RewardTier")).selections(OrderRewardTierSelections.__root).build()
  )

  /**
   * nextTier is the only nullable tier field here, so readers must allow for it being absent.
   */
  private val __nextTier: List<Selection2> = listOf(
      Field.FieldBuilder("__typename", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      InlineFragment.InlineFragmentBuilder("RewardTier",
          listOf("RewardTier")).selections(OrderRewardTierSelections.__root).build()
  )

  /**
   * The product field itself is non-null, but its name and image may be null.
   */
  private val __product: List<Selection2> = listOf(
      Field.FieldBuilder("name", GraphQLString.type).build(),
      Field.FieldBuilder("image", GraphQLString.type).build()
  )

  private val __unlockedProducts: List<Selection2> = listOf(
      Field.FieldBuilder("rewardProductId", GraphQLTypes.notNull(
          GraphQLID.type)).build(),
      Field.FieldBuilder("productId", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      Field.FieldBuilder("product", GraphQLTypes.notNull(
          Product.type)).selections(__product).build(),
      Field.FieldBuilder("pointCost", GraphQLTypes.notNull(
          GraphQLInt.type)).build()
  )

  /**
   * These private lists stay declared above __root because object properties initialize top to
   * bottom and __root reads them while it is built. unlockedProducts may be null as a whole, but
   * no entry in it is null.
   */
  val __root: List<Selection2> = listOf(
      Field.FieldBuilder("earnedPoints", GraphQLTypes.notNull(
          GraphQLInt.type)).build(),
      Field.FieldBuilder("totalPointsBeforeOrder", GraphQLTypes.notNull(
          GraphQLInt.type)).build(),
      Field.FieldBuilder("totalPointsAfterOrder", GraphQLTypes.notNull(
          GraphQLInt.type)).build(),
      Field.FieldBuilder("cumulativeAnnualPointsBeforeOrder", GraphQLTypes.notNull(
          GraphQLInt.type)).build(),
      Field.FieldBuilder("cumulativeAnnualPointsAfterOrder", GraphQLTypes.notNull(
          GraphQLInt.type)).build(),
      Field.FieldBuilder("tierBeforeOrder", GraphQLTypes.notNull(RewardTier.type))
          .selections(__tierBeforeOrder).build(),
      Field.FieldBuilder("tierAfterOrder", GraphQLTypes.notNull(RewardTier.type))
          .selections(__tierAfterOrder).build(),
      Field.FieldBuilder("nextTier", RewardTier.type).selections(__nextTier).build(),
      Field.FieldBuilder("unlockedProducts", GraphQLTypes.list(GraphQLTypes.notNull(
          RewardProduct.type))).selections(__unlockedProducts).build(),
      Field.FieldBuilder("hasBeenAwarded", GraphQLTypes.notNull(
          GraphQLBoolean.type)).build()
  )
}
