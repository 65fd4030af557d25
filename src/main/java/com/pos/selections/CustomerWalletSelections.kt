/*
 * Describes the selections of a customer wallet query. Through the nested customer fields it reads
 * the accounts list. For each entry it reads the currency, a loyalty account and a user account,
 * and both accounts go through the same BrandAccount fragment.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.BrandAccountSelections
import com.pos.type.Account
import com.pos.type.Currency
import com.pos.type.Customer
import com.pos.type.CustomerAccounts
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries

object CustomerWalletSelections {
  private val __loyaltyAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Account", listOf("Account")).selections(BrandAccountSelections.__root).build()
  )

  /**
   * Same selections as __loyaltyAccount, kept as a separate list because each field carries its
   * own selection set.
   */
  private val __userAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Account", listOf("Account")).selections(BrandAccountSelections.__root).build()
  )

  /**
   * All three fields are non-null, so every accounts entry has a currency and both accounts.
   */
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder("currency", Currency.type.notNull()).build(),
    CompiledField.Builder("loyaltyAccount", Account.type.notNull()).selections(__loyaltyAccount).build(),
    CompiledField.Builder("userAccount", Account.type.notNull()).selections(__userAccount).build()
  )

  /**
   * accounts is typed [CustomerAccounts!]!.
   */
  private val __customer1: List<CompiledSelection> = listOf(
    CompiledField.Builder("accounts", CustomerAccounts.type.notNull().list().notNull()).selections(__accounts).build()
  )

  /**
   * Outer customer level. The inner Customer field is nullable, so the whole wallet can come back
   * null even when the outer field is present.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", Customer.type).selections(__customer1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
