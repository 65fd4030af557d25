package com.pos.selections

import com.pos.type.Customer
import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import s4.k_2
import s4.m_2
import s4.q_2

/**
 * Compiled selection tree for the customer query:
 * customer { customer { userId, phoneNumber, email } }.
 */
public object FetchCustomerSelections {
  private val __customer1: List<q_2> = listOf(k_2.a_2("userId", m_2.b(GraphQLID.type)).c(), k_2.a_2("phoneNumber",
      m_2.b(GraphQLString.type)).c(), k_2.a_2("email",
      GraphQLString.type).c())

  /**
   * The outer and inner "customer" fields share a name but sit on different types:
   * PrivateCustomerQueries at the root, Customer one level down.
   */
  private val __customer: List<q_2> = listOf(k_2.a_2("customer", Customer.type).d(__customer1).c())

  public val __root: List<q_2> = listOf(k_2.a_2("customer",
      PrivateCustomerQueries.type).d(__customer).c())
}
