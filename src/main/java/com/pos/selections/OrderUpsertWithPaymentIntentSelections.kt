/*
 * Builds the Apollo compiled selection tree for a mutation that upserts an order and also fetches
 * a payment intent for it. The nesting runs customer → upsertOrder → order, paymentIntentForOrder
 * and errors. Each private list holds the child selections of one field, and __root is the only
 * public member. A list must be declared after every list it embeds, because object properties are
 * initialized top to bottom. The variables input and paymentIntentInput are bound from the
 * operation's variables at run time.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.ClientOrderPaymentIntentSelections
import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.CaptureOrderUpsertResult
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.OrderError
import com.pos.type.OrderErrorType
import com.pos.type.OrderPaymentIntent
import com.pos.type.PrivateCustomerMutations

public object OrderUpsertWithPaymentIntentSelections {
  /**
   * Requests __typename alongside the shared order fragment so the runtime can match the response
   * object against the fragment's type condition. The fragment applies only when the type name is
   * Order.
   */
  private val __order: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order",
      possibleTypes = listOf("Order")
    ).selections(
      selections = ClientOrderSelections.__root
    ).build()
  )

  private val __paymentIntentForOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OrderPaymentIntent",
      possibleTypes = listOf("OrderPaymentIntent")
    ).selections(
      selections = ClientOrderPaymentIntentSelections.__root
    ).build()
  )

  /**
   * Both error fields are nullable, so a caller must handle an error entry that has no type or no
   * message.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = OrderErrorType.type
    ).build(),
    CompiledField.Builder(
      name = "humanMessage",
      type = GraphQLString.type
    ).build()
  )

  /**
   * errors is a nullable list of non-null OrderError, so the list itself may be absent but any
   * entry it holds is not null. paymentIntentForOrder takes its own variable, paymentIntentInput,
   * separate from the input the upsert uses.
   */
  private val __upsertOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order",
      type = Order.type
    ).selections(
      selections = __order
    ).build(),
    CompiledField.Builder(
      name = "paymentIntentForOrder",
      type = OrderPaymentIntent.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("paymentIntentInput")
        ).build()
      )
    ).selections(
      selections = __paymentIntentForOrder
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = OrderError.type.notNull().list()
    ).selections(
      selections = __errors
    ).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertOrder",
      type = CaptureOrderUpsertResult.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __upsertOrder
    ).build()
  )

  /**
   * The only public list; every selection above is reachable only through it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = PrivateCustomerMutations.type
    ).selections(
      selections = __customer
    ).build()
  )
}
