/*
 * Describes, as nested lists of CompiledSelection, the response shape for reading a customer's
 * account transactions. The root field customer (PrivateCustomerQueries) holds a nullable customer
 * whose accounts list gives each entry's currency and the transactions of both its userAccount and
 * its loyaltyAccount. Each private list becomes the selections of the field one level above it.
 * Object properties initialize in declaration order, so every list must stay below the lists it
 * nests, and __root must stay last. Both transactions fields hand their contents to the shared
 * BrandAccountTransactionsSelections fragment.
 */
package com.pos.selections

import com.pos.fragment.selections.BrandAccountTransactionsSelections
import com.pos.type.Account
import com.pos.type.Currency
import com.pos.type.Customer
import com.pos.type.CustomerAccounts
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.pos.type.TransactionConnection
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection tree for the brand account transactions query:
 * customer { customer { accounts { currency, userAccount, loyaltyAccount } } }.
 */
public object FetchBrandAccountTransactionsSelections {
  /**
   * __typename is selected next to the fragment so that a reader can match the returned type
   * against the fragment's possible types, which here are only TransactionConnection.
   */
  private val __transactions: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TransactionConnection", listOf("TransactionConnection")).selections(BrandAccountTransactionsSelections.__root).build())

  /**
   * transactions has no notNull(), so an account may come back with a null connection.
   */
  private val __userAccount: List<CompiledSelection> = listOf(CompiledField.Builder("transactions",
      TransactionConnection.type).selections(__transactions).build())

  /**
   * Holds the same contents as __transactions, as a separate list for the loyaltyAccount path.
   */
  private val __transactions1: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TransactionConnection", listOf("TransactionConnection")).selections(BrandAccountTransactionsSelections.__root).build())

  private val __loyaltyAccount: List<CompiledSelection> = listOf(CompiledField.Builder("transactions",
      TransactionConnection.type).selections(__transactions1).build())

  /**
   * currency is built with no sub-selections, so it is read as a single value; userAccount and
   * loyaltyAccount are both required Account objects.
   */
  private val __accounts: List<CompiledSelection> = listOf(CompiledField.Builder("currency",
      Currency.type.notNull()).build(), CompiledField.Builder("userAccount",
      Account.type.notNull()).selections(__userAccount).build(),
      CompiledField.Builder("loyaltyAccount", Account.type.notNull()).selections(__loyaltyAccount).build())

  /**
   * The type reads as [CustomerAccounts!]!: the inner notNull() applies to each element, list()
   * wraps it, and the outer notNull() makes the list itself required.
   */
  private val __customer1: List<CompiledSelection> = listOf(CompiledField.Builder("accounts",
      CustomerAccounts.type.notNull().list().notNull()).selections(__accounts).build())

  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder("customer", Customer.type).selections(__customer1).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("customer",
      PrivateCustomerQueries.type).selections(__customer).build())
}
