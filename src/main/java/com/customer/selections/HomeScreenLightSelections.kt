package com.customer.selections

import com.customer.fragment.selections.TalsabexRewardStatusSelections
import com.customer.fragment.selections.ManifestDataSelections
import com.customer.fragment.selections.QuickOrderDetailsSelections
import com.customer.type.ApplicationConfig
import com.customer.type.CustomerMarketingManifest
import com.customer.type.CustomerMarketingQueries
import com.customer.type.EarnRewardsTypeStatus
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.customer.type.QuickOrderDeets
import com.customer.type.RewardQueries
import com.customer.type.User
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2
import s4.VariableRef

/**
 * Four top-level fields are fetched together; nested lists are declared first since object
 * properties initialize in declaration order.
 */
object HomeScreenLightSelections {
  /**
   * Each __typename and inline fragment pair lets the shared fragment selections apply only when
   * the response type matches the fragment's type.
   */
  private val __manifest: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("CustomerMarketingManifest", listOf("CustomerMarketingManifest")).selections(ManifestDataSelections.__root).build()
  )

  private val __customerMarketing: List<Selection2> = listOf(
    Field.FieldBuilder("manifest", GraphQLTypes.nonNull(CustomerMarketingManifest.type)).selections(__manifest).build()
  )

  private val __quickOrderDeets: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("QuickOrderDeets", listOf("QuickOrderDeets")).selections(QuickOrderDetailsSelections.__root).build()
  )

  /**
   * myself is nullable, so quickOrderDeets may come back null along with it.
   */
  private val __myself: List<Selection2> = listOf(
    Field.FieldBuilder("quickOrderDeets", QuickOrderDeets.type).selections(__quickOrderDeets).build()
  )

  private val __config: List<Selection2> = listOf(
    Field.FieldBuilder("newVersionRequired", GraphQLTypes.nonNull(GraphQLBoolean.type)).build()
  )

  private val __earnedRewardsForTypes: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("EarnRewardsTypeStatus", listOf("EarnRewardsTypeStatus")).selections(TalsabexRewardStatusSelections.__root).build()
  )

  private val __rewards: List<Selection2> = listOf(
    Field.FieldBuilder("earnedRewardsForTypes", GraphQLTypes.list(GraphQLTypes.nonNull(EarnRewardsTypeStatus.type))).arguments(listOf(
      Argument.ArgumentBuilder("types", VariableRef("types")).build()
    )).selections(__earnedRewardsForTypes).build()
  )

  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("customerMarketing", GraphQLTypes.nonNull(CustomerMarketingQueries.type)).selections(__customerMarketing).build(),
    Field.FieldBuilder("myself", User.type).selections(__myself).build(),
    Field.FieldBuilder("config", GraphQLTypes.nonNull(ApplicationConfig.type)).selections(__config).build(),
    Field.FieldBuilder("rewards", GraphQLTypes.nonNull(RewardQueries.type)).selections(__rewards).build()
  )
}
