package com.pos.selections

import com.pos.fragment.selections.CustomerPaymentMethodSelections
import com.pos.type.Customer
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.pos.type.StripePaymentMethod
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

/**
 * Compiled selection tree for the customer payment methods query:
 * customer { customer { stripePaymentMethods(stripeRegion) } }.
 */
public object GetCustomerPaymentMethodsSelections {
  private val __stripePaymentMethods: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("StripePaymentMethod", listOf("StripePaymentMethod")).b(CustomerPaymentMethodSelections.__root).a())

  /**
   * stripePaymentMethods is filtered by the stripeRegion variable; its type goes through m_2.b
   * twice around m_2.a, and each element is read with CustomerPaymentMethodSelections plus
   * "__typename".
   */
  private val __customer1: List<q_2> = listOf(k_2.a_2("stripePaymentMethods",
      m_2.b(m_2.a(m_2.b(StripePaymentMethod.type)))).b(listOf<j_2>(j_2.a_2("stripeRegion",
      s_2("stripeRegion")).a())).d(__stripePaymentMethods).c())

  private val __customer: List<q_2> = listOf(k_2.a_2("customer",
      Customer.type).d(__customer1).c())

  public val __root: List<q_2> = listOf(k_2.a_2("customer",
      PrivateCustomerQueries.type).d(__customer).c())
}
