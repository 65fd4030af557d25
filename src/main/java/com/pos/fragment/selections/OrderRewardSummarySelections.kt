/*
 * Describes the loyalty summary selected for an order: point totals before and after it, the tier
 * before, after and next, the reward products it unlocked, and whether points were awarded. The
 * three tier lists share one shape, a __typename plus OrderRewardTierSelections.__root under a
 * RewardTier condition, so tier fields change in one place. Nested lists must stay declared above
 * __root, which reads them while the object initializes.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Product
import com.pos.type.RewardProduct
import com.pos.type.RewardTier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object OrderRewardSummarySelections {
  /**
   * Identical in content to __tierAfterOrder and __nextTier, but each tier field keeps its own
   * list, so editing one does not change the others.
   */
  private val __tierBeforeOrder: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("RewardTier",
          listOf("RewardTier")).selections(OrderRewardTierSelections.__root).build()
  )

  private val __tierAfterOrder: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("RewardTier",
          listOf("RewardTier")).selections(OrderRewardTierSelections.__root).build()
  )

  private val __nextTier: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("RewardTier",
          listOf("RewardTier")).selections(OrderRewardTierSelections.__root).build()
  )

  /**
   * Name and image are both nullable here, unlike the non-null name and image in
   * OrderRewardProductSelections.
   */
  private val __product: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("image", GraphQLString.type).build()
  )

  /**
   * Each unlocked product nests its non-null Product, which brings its own name and image
   * selection.
   */
  private val __unlockedProducts: List<CompiledSelection> = listOf(
      CompiledField.Builder("rewardProductId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("productId", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("product", Product.type.notNull()).selections(__product).build(),
      CompiledField.Builder("pointCost", GraphQLInt.type.notNull()).build()
  )

  /**
   * nextTier is the only nullable tier; unlockedProducts is [RewardProduct!], so the list may be
   * null but none of its elements may be.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("earnedPoints", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("totalPointsBeforeOrder", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("totalPointsAfterOrder", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("cumulativeAnnualPointsBeforeOrder", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("cumulativeAnnualPointsAfterOrder", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("tierBeforeOrder", RewardTier.type.notNull())
          .selections(__tierBeforeOrder).build(),
      CompiledField.Builder("tierAfterOrder", RewardTier.type.notNull())
          .selections(__tierAfterOrder).build(),
      CompiledField.Builder("nextTier", RewardTier.type).selections(__nextTier).build(),
      CompiledField.Builder("unlockedProducts", RewardProduct.type.notNull().list()).selections(__unlockedProducts).build(),
      CompiledField.Builder("hasBeenAwarded", GraphQLBoolean.type.notNull()).build()
  )
}
