package com.pos.selections

import com.pos.type.CaptureStatus
import com.pos.type.GraphQLString
import com.pos.type.KickoffResponse
import com.pos.type.OrderError
import com.pos.type.OrderErrorType
import com.pos.type.PrivateCustomerMutations
import s4.Argument
import s4.Field
import s4.GraphQLTypes.list
import s4.GraphQLTypes.nonNull
import s4.Selection
import s4.VariableRef

/**
 * Mutation under customer that starts capture of the order named by the orderId variable.
 */
public object KickoffOrderCaptureSelections {
  /**
   * Same fields as OrderUpsertSelections.__errors.
   */
  private val __errors: List<Selection> = listOf(
    Field.FieldBuilder("type", OrderErrorType.type).build(),
    Field.FieldBuilder("humanMessage", GraphQLString.type).build()
  )

  /**
   * captureStatus and errors are both nullable, so a response may hold a status, errors, both or
   * neither. Entries inside errors are never null.
   */
  private val __kickoffCapture: List<Selection> = listOf(
    Field.FieldBuilder("captureStatus", CaptureStatus.type).build(),
    Field.FieldBuilder("errors", list(nonNull(OrderError.type))).selections(__errors).build()
  )

  private val __customer: List<Selection> = listOf(
    Field.FieldBuilder("kickoffCapture", KickoffResponse.type).arguments(listOf(
      Argument.ArgumentBuilder("orderId", VariableRef("orderId")).build()
    )).selections(__kickoffCapture).build()
  )

  public val __root: List<Selection> = listOf(
    Field.FieldBuilder("customer", PrivateCustomerMutations.type).selections(__customer).build()
  )
}
