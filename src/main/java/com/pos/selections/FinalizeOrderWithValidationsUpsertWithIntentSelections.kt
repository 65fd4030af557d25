package com.pos.selections

import com.pos.fragment.selections.ClientOrderPaymentIntentSelections
import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.CaptureOrderUpsertResult
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.OrderError
import com.pos.type.OrderErrorType
import com.pos.type.OrderPaymentIntent
import com.pos.type.PrivateCustomerMutations
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

/**
 * Compiled selection tree for the upsert-order mutation that also requests a payment intent:
 * customer { upsertOrder(input) { order, paymentIntentForOrder(input), errorsV2(categories) } }.
 */
public object FinalizeOrderWithValidationsUpsertWithIntentSelections {
  private val __order: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("Order", listOf("Order")).b(ClientOrderSelections.__root).a())

  /**
   * "__typename" sits beside the shared ClientOrderPaymentIntentSelections tree, as with __order,
   * so the payment intent object reports its GraphQL type.
   */
  private val __paymentIntentForOrder: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("OrderPaymentIntent", listOf("OrderPaymentIntent")).b(ClientOrderPaymentIntentSelections.__root).a())

  private val __errorsV2: List<q_2> = listOf(k_2.a_2("type",
      OrderErrorType.type).c(), k_2.a_2("humanMessage",
      GraphQLString.type).c())

  /**
   * paymentIntentForOrder binds its input argument to the variable paymentIntentInput, not input,
   * so this operation carries two separate inputs: input for upsertOrder and paymentIntentInput
   * for the intent.
   */
  private val __upsertOrder: List<q_2> = listOf(k_2.a_2("order",
      Order.type).d(__order).c(), k_2.a_2("paymentIntentForOrder",
      OrderPaymentIntent.type).b(listOf<j_2>(j_2.a_2("input",
      s_2("paymentIntentInput")).a())).d(__paymentIntentForOrder).c(), k_2.a_2("errorsV2",
      m_2.a(m_2.b(OrderError.type))).b(listOf<j_2>(j_2.a_2("categories",
      s_2("categories")).a())).d(__errorsV2).c())

  private val __customer: List<q_2> = listOf(k_2.a_2("upsertOrder",
      CaptureOrderUpsertResult.type).b(listOf<j_2>(j_2.a_2("input",
      s_2("input")).a())).d(__upsertOrder).c())

  public val __root: List<q_2> = listOf(k_2.a_2("customer",
      PrivateCustomerMutations.type).d(__customer).c())
}
