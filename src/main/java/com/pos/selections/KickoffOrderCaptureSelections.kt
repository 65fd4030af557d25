/*
 * Selects the result of the customer mutation kickoffCapture, which takes the variable orderId.
 * The mutation returns a capture status and an optional list of errors. Every field here is
 * nullable except the list entries, which must not be null.
 */
package com.pos.selections

import com.pos.type.CaptureStatus
import com.pos.type.GraphQLString
import com.pos.type.KickoffResponse
import com.pos.type.OrderError
import com.pos.type.OrderErrorType
import com.pos.type.PrivateCustomerMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object KickoffOrderCaptureSelections {
  /**
   * Both the error type and its message may be null.
   */
  private val __errors: List<Selection> = listOf(
    CompiledField.Builder("type", OrderErrorType.type).build(),
    CompiledField.Builder("humanMessage", GraphQLString.type).build()
  )

  /**
   * A response may carry a captureStatus and errors together, so neither one alone settles the
   * outcome.
   */
  private val __kickoffCapture: List<Selection> = listOf(
    CompiledField.Builder("captureStatus", CaptureStatus.type).build(),
    CompiledField.Builder("errors", OrderError.type.notNull().list()).selections(__errors).build()
  )

  /**
   * The orderId argument reads a variable of the same name.
   */
  private val __customer: List<Selection> = listOf(
    CompiledField.Builder("kickoffCapture", KickoffResponse.type).arguments(listOf(
      CompiledArgument.Builder("orderId", CompiledVariable("orderId")).build()
    )).selections(__kickoffCapture).build()
  )

  /**
   * Entry point under the customer mutations object.
   */
  public val __root: List<Selection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerMutations.type).selections(__customer).build()
  )
}
