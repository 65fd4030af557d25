/*
 * Describes, as Apollo compiled selections, the fields a customer-accounts query asks for. Under
 * the root `customer` field it selects the brand accounts fragment and the nested customer's
 * earned loyalty statuses. Under `public` it reads the loyalty redemption config. Each private
 * list is the selection set of one field and is passed into its parent's builder, so the tree is
 * built from the leaves up to `__root`. Kotlin initializes an object's properties in declaration
 * order, so a list must come after every list it references, or the parent would capture null.
 */
package com.pos.selections

import com.pos.fragment.selections.BrandAccountsSelections
import com.pos.fragment.selections.TalsabexEarnedStatusSelections
import com.pos.type.Customer
import com.pos.type.CustomerEarnedLoyaltyStatus
import com.pos.type.EarnLoyaltyTypeStatus
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.LoyaltyConfig
import com.pos.type.PrivateCustomerQueries
import com.pos.type.PublicLoyaltyQueries
import com.pos.type.PublicQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CustomerAccountsSelections {
  /**
   * `__typename` is selected beside the fragment spread so the runtime can check the fragment's
   * type condition against the concrete type of the returned object.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("EarnLoyaltyTypeStatus",
        listOf("EarnLoyaltyTypeStatus")).selections(TalsabexEarnedStatusSelections.__root).build()
  )

  /**
   * `notNull().list().notNull()` models `[EarnLoyaltyTypeStatus!]!`: the list itself is required,
   * and so is each item in it.
   */
  private val __earnedLoyaltyStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder("status",
        EarnLoyaltyTypeStatus.type.notNull().list().notNull()).selections(__status).build()
  )

  private val __customer1: List<CompiledSelection> = listOf(
    CompiledField.Builder("earnedLoyaltyStatus",
        CustomerEarnedLoyaltyStatus.type.notNull()).selections(__earnedLoyaltyStatus).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PrivateCustomerQueries",
        listOf("PrivateCustomerQueries")).selections(BrandAccountsSelections.__root).build(),
    CompiledField.Builder("customer", Customer.type).selections(__customer1).build()
  )

  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder("centValueForSingleRedemption", GraphQLInt.type).build(),
    CompiledField.Builder("pointQuantityForSingleRedemption", GraphQLInt.type).build()
  )

  private val __loyalty: List<CompiledSelection> = listOf(
    CompiledField.Builder("config", LoyaltyConfig.type).selections(__config).build()
  )

  private val __public: List<CompiledSelection> = listOf(
    CompiledField.Builder("loyalty", PublicLoyaltyQueries.type).selections(__loyalty).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build(),
    CompiledField.Builder("public", PublicQueries.type).selections(__public).build()
  )
}
