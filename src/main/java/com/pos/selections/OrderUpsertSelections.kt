/*
 * Selects the result of the customer mutation upsertOrder, which takes the variable input. The
 * result can carry an order and a list of errors. The order reads its fields from the
 * ClientOrderSelections fragment, next to a non-null __typename. The errors use the same two
 * fields as KickoffOrderCaptureSelections.
 */
package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.CaptureOrderUpsertResult
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.OrderError
import com.pos.type.OrderErrorType
import com.pos.type.PrivateCustomerMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object OrderUpsertSelections {
  /**
   * The Order fragment applies when the type name is Order.
   */
  private val __order: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.__root).build()
  )

  /**
   * Both fields are nullable, so an error may arrive without a type or a message.
   */
  private val __errors: List<Selection> = listOf(
    CompiledField.Builder("type", OrderErrorType.type).build(),
    CompiledField.Builder("humanMessage", GraphQLString.type).build()
  )

  /**
   * order and errors are both nullable and independent, so a response may hold either one, both or
   * neither. errors allows a null list but not null entries.
   */
  private val __upsertOrder: List<Selection> = listOf(
    CompiledField.Builder("order", Order.type).selections(__order).build(),
    CompiledField.Builder("errors", OrderError.type.notNull().list()).selections(__errors).build()
  )

  /**
   * upsertOrder itself is nullable.
   */
  private val __customer: List<Selection> = listOf(
    CompiledField.Builder("upsertOrder", CaptureOrderUpsertResult.type).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__upsertOrder).build()
  )

  /**
   * Start reading the tree here.
   */
  public val __root: List<Selection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerMutations.type).selections(__customer).build()
  )
}
