/*
 * Reads a customer's accounts as a list of per-currency entries, each holding a user account and a
 * loyalty account. Both account fields apply the same BrandAccountSelections.__root through an
 * Account inline fragment, so a change to that fragment changes both.
 */
package com.pos.fragment.selections

import com.pos.type.Account
import com.pos.type.Currency
import com.pos.type.Customer
import com.pos.type.CustomerAccounts
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BrandAccountsSelections {
  private val __userAccount: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Account", listOf("Account")).selections(BrandAccountSelections.__root).build()
  )

  /**
   * Same content as __userAccount, kept as a separate list for the loyaltyAccount field.
   */
  private val __loyaltyAccount: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Account", listOf("Account")).selections(BrandAccountSelections.__root).build()
  )

  /**
   * Every entry must carry its currency and both accounts; the accounts list itself must be
   * present and may not contain nulls.
   */
  private val __accounts: List<CompiledSelection> = listOf(
      CompiledField.Builder("currency", Currency.type.notNull()).build(),
    CompiledField.Builder("userAccount", Account.type.notNull()).selections(__userAccount).build(),
    CompiledField.Builder("loyaltyAccount", Account.type.notNull()).selections(__loyaltyAccount).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
      CompiledField.Builder("accounts", CustomerAccounts.type.notNull().list().notNull()).selections(__accounts).build()
  )

  /**
   * alias sets the response key, so the data appears under brandAccounts rather than customer, and
   * that customer object may be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("customer", Customer.type).alias("brandAccounts").selections(__customer).build()
  )
}
