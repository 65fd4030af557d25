/*
 * Describes the selections of a mutation that records loyalty earned by the customer.
 * customer.earnLoyalty on PrivateCustomerMutations takes the metadata and type variables and
 * returns a list of statuses, each read through the TalsabexEarnedStatus fragment.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.TalsabexEarnedStatusSelections
import com.pos.type.CustomerEarnedLoyaltyStatus
import com.pos.type.EarnLoyaltyTypeStatus
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations

object EarnLoyaltySelections {
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("EarnLoyaltyTypeStatus", listOf("EarnLoyaltyTypeStatus")).selections(TalsabexEarnedStatusSelections.__root).build()
  )

  /**
   * status is typed [EarnLoyaltyTypeStatus!]!. The parent earnLoyalty result is nullable, though,
   * so when it is null no status list is read at all.
   */
  private val __earnLoyalty: List<CompiledSelection> = listOf(
    CompiledField.Builder("status", EarnLoyaltyTypeStatus.type.notNull().list().notNull()).selections(__status).build()
  )

  /**
   * Both arguments are bound by name to the operation variables metadata and type.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("earnLoyalty", CustomerEarnedLoyaltyStatus.type).arguments(listOf(
      CompiledArgument.Builder("metadata", CompiledVariable("metadata")).build(),
      CompiledArgument.Builder("type", CompiledVariable("type")).build()
    )).selections(__earnLoyalty).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerMutations.type).selections(__customer).build()
  )
}
