/*
 * Describes the response shape for the upsertOrder mutation that also requests a payment intent.
 * Under customer, upsertOrder(input) returns the order, a paymentIntentForOrder read through
 * ClientOrderPaymentIntentSelections, and errorsV2 filtered by categories. It therefore needs
 * three operation variables: input, paymentIntentInput and categories. The lists are declared
 * innermost first and composed upward into __root.
 */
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
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection tree for the upsert-order mutation that also requests a payment intent:
 * customer { upsertOrder(input) { order, paymentIntentForOrder(input), errorsV2(categories) } }.
 */
public object FinalizeOrderWithValidationsUpsertWithIntentSelections {
  /**
   * The order is read through ClientOrderSelections once __typename is Order.
   */
  private val __order: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.__root).build())

  /**
   * The payment intent is read through ClientOrderPaymentIntentSelections, gated by __typename
   * matching OrderPaymentIntent.
   */
  private val __paymentIntentForOrder: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("OrderPaymentIntent", listOf("OrderPaymentIntent")).selections(ClientOrderPaymentIntentSelections.__root).build())

  /**
   * type and humanMessage are both nullable.
   */
  private val __errorsV2: List<CompiledSelection> = listOf(CompiledField.Builder("type",
      OrderErrorType.type).build(), CompiledField.Builder("humanMessage",
      GraphQLString.type).build())

  /**
   * Two arguments are named input but are bound to different variables. upsertOrder's input reads
   * the variable input, while paymentIntentForOrder's input reads paymentIntentInput. For example,
   * an operation supplying input = A and paymentIntentInput = B sends A to the mutation and B to
   * the intent field. errorsV2 is a nullable list of non-null OrderError.
   */
  private val __upsertOrder: List<CompiledSelection> = listOf(CompiledField.Builder("order",
      Order.type).selections(__order).build(), CompiledField.Builder("paymentIntentForOrder",
      OrderPaymentIntent.type).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("input",
      CompiledVariable("paymentIntentInput")).build())).selections(__paymentIntentForOrder).build(), CompiledField.Builder("errorsV2",
      OrderError.type.notNull().list()).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("categories",
      CompiledVariable("categories")).build())).selections(__errorsV2).build())

  /**
   * upsertOrder's result is nullable and is the only field selected under customer.
   */
  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder("upsertOrder",
      CaptureOrderUpsertResult.type).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("input",
      CompiledVariable("input")).build())).selections(__upsertOrder).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("customer",
      PrivateCustomerMutations.type).selections(__customer).build())
}
