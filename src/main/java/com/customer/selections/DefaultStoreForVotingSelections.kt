/*
 * Reads the default store for voting through menuItemVoting and then getDefaultStore, with no
 * arguments or variables at any level.
 */
package com.customer.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.MenuItemVotingQueries
import com.customer.type.PublicStoreInfo
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object DefaultStoreForVotingSelections {
  /**
   * storeId is non-null while name and address may be null, so a store may come back with only its
   * ID.
   */
  private val __getDefaultStore: List<CompiledSelection> = listOf(
    CompiledField.Builder("storeId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("address", GraphQLString.type).build()
  )

  private val __menuItemVoting: List<CompiledSelection> = listOf(
    CompiledField.Builder("getDefaultStore", PublicStoreInfo.type)
      .selections(__getDefaultStore)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemVoting", MenuItemVotingQueries.type)
      .selections(__menuItemVoting)
      .build()
  )
}
