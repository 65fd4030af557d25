/*
 * Describes the response shape of an operation that reads the leaderboard explanation text and one
 * store's public info, looked up by the storeId variable. The two top-level fields are
 * independent, and both are nullable.
 */
package com.customer.selections

import com.customer.type.GraphQLString
import com.customer.type.MenuItemVotingQueries
import com.customer.type.PublicStoreInfo
import com.customer.type.StoreQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object PublicStoreInfoSelections {
  private val __menuItemVoting = listOf(
    CompiledField.Builder("leaderBoardExplanation", GraphQLString.type).build()
  )

  /**
   * Here the simple name PublicStoreInfoSelections would refer to this object itself, so the
   * fragment's selections are reached through the full package path. The short name would point at
   * this object's own __root, which is not yet initialized when this line runs.
   */
  private val __publicStoreInfo = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(com.customer.fragment.selections.PublicStoreInfoSelections.__root).build()
  )

  private val __stores = listOf(
    CompiledField.Builder("publicStoreInfo", PublicStoreInfo.type).arguments(listOf(
        CompiledArgument.Builder("storeId", CompiledVariable("storeId")).build()
        )).selections(__publicStoreInfo).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemVoting", MenuItemVotingQueries.type).selections(__menuItemVoting).build(),
    CompiledField.Builder("stores", StoreQueries.type).selections(__stores).build()
  )
}
