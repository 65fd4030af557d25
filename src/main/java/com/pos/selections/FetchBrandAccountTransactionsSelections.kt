package com.pos.selections

import com.pos.fragment.selections.BrandAccountTransactionsSelections
import com.pos.type.Account
import com.pos.type.Currency
import com.pos.type.Customer
import com.pos.type.CustomerAccounts
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.pos.type.TransactionConnection
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2

/**
 * Compiled selection tree for the brand account transactions query:
 * customer { customer { accounts { currency, userAccount, loyaltyAccount } } }.
 */
public object FetchBrandAccountTransactionsSelections {
  /**
   * "__typename" is selected beside the shared BrandAccountTransactionsSelections tree so each
   * transactions object reports its GraphQL type.
   */
  private val __transactions: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("TransactionConnection", listOf("TransactionConnection")).b(BrandAccountTransactionsSelections.__root).a())

  private val __userAccount: List<q_2> = listOf(k_2.a_2("transactions",
      TransactionConnection.type).d(__transactions).c())

  /**
   * Same entries as __transactions, kept as a second list for the loyaltyAccount branch.
   */
  private val __transactions1: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("TransactionConnection", listOf("TransactionConnection")).b(BrandAccountTransactionsSelections.__root).a())

  private val __loyaltyAccount: List<q_2> = listOf(k_2.a_2("transactions",
      TransactionConnection.type).d(__transactions1).c())

  private val __accounts: List<q_2> = listOf(k_2.a_2("currency",
      m_2.b(Currency.type)).c(), k_2.a_2("userAccount",
      m_2.b(Account.type)).d(__userAccount).c(),
      k_2.a_2("loyaltyAccount", m_2.b(Account.type)).d(__loyaltyAccount).c())

  private val __customer1: List<q_2> = listOf(k_2.a_2("accounts",
      m_2.b(m_2.a(m_2.b(CustomerAccounts.type)))).d(__accounts).c())

  private val __customer: List<q_2> = listOf(k_2.a_2("customer", Customer.type).d(__customer1).c())

  /**
   * Each list must be declared below the lists it references, since object properties initialise
   * top to bottom.
   */
  public val __root: List<q_2> = listOf(k_2.a_2("customer",
      PrivateCustomerQueries.type).d(__customer).c())
}
