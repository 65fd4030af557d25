package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.CaptureOrderUpsertResult
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.OrderError
import com.pos.type.OrderErrorType
import com.pos.type.PrivateCustomerMutations
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

/**
 * Compiled selection tree for the upsert-order mutation:
 * customer { upsertOrder(input) { order, errorsV2(categories) { type, humanMessage } } }.
 */
public object FinalizeOrderWithValidationsUpsertSelections {
  private val __order: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("Order", listOf("Order")).b(ClientOrderSelections.__root).a())

  private val __errorsV2: List<q_2> = listOf(k_2.a_2("type",
      OrderErrorType.type).c(), k_2.a_2("humanMessage",
      GraphQLString.type).c())

  /**
   * errorsV2 takes a categories variable, so the caller decides which error categories come back;
   * type and humanMessage are the only error fields read.
   */
  private val __upsertOrder: List<q_2> = listOf(k_2.a_2("order",
      Order.type).d(__order).c(), k_2.a_2("errorsV2",
      m_2.a(m_2.b(OrderError.type))).b(listOf<j_2>(j_2.a_2("categories",
      s_2("categories")).a())).d(__errorsV2).c())

  /**
   * The whole mutation hangs off the single input variable passed to upsertOrder.
   */
  private val __customer: List<q_2> = listOf(k_2.a_2("upsertOrder",
      CaptureOrderUpsertResult.type).b(listOf<j_2>(j_2.a_2("input",
      s_2("input")).a())).d(__upsertOrder).c())

  public val __root: List<q_2> = listOf(k_2.a_2("customer",
      PrivateCustomerMutations.type).d(__customer).c())
}
