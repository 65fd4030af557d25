package com.pos.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackSurvey
import com.pos.type.PrivateCustomerMutations
import s4.j_2
import s4.k_2
import s4.m_2
import s4.q_2
import s4.s_2

// Selection tree of the mutation; m_2.b marks a type as non-null.
object SubmitOrderFeedbackSelections {
  /**
   * orderId and feedbackStatus are non-null. surveyComplete is nullable, so a missing value is not
   * the same as false.
   */
  private val __submitOrderFeedback = listOf(
    k_2.a_2(
      "orderId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "feedbackStatus",
      m_2.b(OrderFeedbackStatus.type)
    ).c(),
    k_2.a_2(
      "surveyComplete",
      GraphQLBoolean.type
    ).c()
  )

  /**
   * The whole survey result may be null, apart from the nullability of its fields.
   */
  private val __customer = listOf(
    k_2.a_2(
      "submitOrderFeedback",
      OrderFeedbackSurvey.type
    ).b(listOf(
      j_2.a_2(
        "input",
        s_2("input")
      ).a()
    ))
    .d(__submitOrderFeedback).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2(
      "customer",
      PrivateCustomerMutations.type
    ).d(__customer).c()
  )
}
