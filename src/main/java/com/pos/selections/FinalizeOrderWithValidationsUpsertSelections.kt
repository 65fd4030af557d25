/*
 * Describes the response shape for the upsertOrder mutation under the customer mutations root. It
 * reads back the resulting order through the ClientOrderSelections fragment and a list of errors
 * filtered by category. The input and categories values come from operation variables. Lists are
 * declared innermost first, so that each one exists before the field that nests it is built.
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
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection tree for the upsert-order mutation:
 * customer { upsertOrder(input) { order, errorsV2(categories) { type, humanMessage } } }.
 */
public object FinalizeOrderWithValidationsUpsertSelections {
  /**
   * The Order fragment applies only when __typename is Order.
   */
  private val __order: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.__root).build())

  /**
   * Both error fields lack notNull(), so either type or humanMessage may be null.
   */
  private val __errorsV2: List<CompiledSelection> = listOf(CompiledField.Builder("type",
      OrderErrorType.type).build(), CompiledField.Builder("humanMessage",
      GraphQLString.type).build())

  /**
   * errorsV2 is [OrderError!]: the list itself may be null, but no element within it may be. The
   * categories argument comes from the variable of that name.
   */
  private val __upsertOrder: List<CompiledSelection> = listOf(CompiledField.Builder("order",
      Order.type).selections(__order).build(), CompiledField.Builder("errorsV2",
      OrderError.type.notNull().list()).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("categories",
      CompiledVariable("categories")).build())).selections(__errorsV2).build())

  /**
   * upsertOrder is nullable, and its input argument comes from the input variable.
   */
  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder("upsertOrder",
      CaptureOrderUpsertResult.type).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("input",
      CompiledVariable("input")).build())).selections(__upsertOrder).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("customer",
      PrivateCustomerMutations.type).selections(__customer).build())
}
