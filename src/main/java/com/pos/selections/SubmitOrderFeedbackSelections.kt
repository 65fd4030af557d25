/*
 * Describes the customer mutation that submits order feedback from the input variable, as an
 * Apollo compiled selection tree: customer → submitOrderFeedback(input) → the three survey fields.
 * Lists are declared innermost first, because object properties initialize in textual order.
 */
package com.pos.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackSurvey
import com.pos.type.PrivateCustomerMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Selection tree of the mutation; notNull() marks a type as non-null.
object SubmitOrderFeedbackSelections {
  /**
   * orderId and feedbackStatus are non-null. surveyComplete is a nullable Boolean, and the whole
   * survey result may also be null.
   */
  private val __submitOrderFeedback = listOf(
    CompiledField.Builder(
      "orderId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "feedbackStatus",
      OrderFeedbackStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      "surveyComplete",
      GraphQLBoolean.type
    ).build()
  )

  private val __customer = listOf(
    CompiledField.Builder(
      "submitOrderFeedback",
      OrderFeedbackSurvey.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        "input",
        CompiledVariable("input")
      ).build()
    ))
    .selections(__submitOrderFeedback).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "customer",
      PrivateCustomerMutations.type
    ).selections(__customer).build()
  )
}
