/*
 * Builds the selection tree for a mutation that goes from customer to subscriptions to
 * updateSubscriptionOrder and reads back only the order's ID. Five arguments feed the mutation,
 * and each is bound to the operation variable of the same name, so the actual values come from the
 * variables supplied when the operation runs.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.pos.type.CustomerSubscriptionMutations
import com.pos.type.GraphQLID
import com.pos.type.Order
import com.pos.type.PrivateCustomerMutations

object UpdateSubscriptionOrderSelections {
  /**
   * orderId is the only field read, and it is a non-null ID, although the Order that holds it may
   * itself be null.
   */
  private val __updateSubscriptionOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderId",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  /**
   * Each CompiledVariable name must match a declared operation variable, because the argument's
   * value is looked up by that name when arguments are resolved.
   */
  private val __subscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateSubscriptionOrder",
      type = Order.type
    )
      .arguments(
        listOf(
          CompiledArgument.Builder("eventDate", CompiledVariable("eventDate")).build(),
          CompiledArgument.Builder("flavorSelections", CompiledVariable("flavorSelections")).build(),
          CompiledArgument.Builder("productId", CompiledVariable("productId")).build(),
          CompiledArgument.Builder("productIndex", CompiledVariable("productIndex")).build(),
          CompiledArgument.Builder("subscriptionId", CompiledVariable("subscriptionId")).build()
        )
      )
      .selections(
        selections = __updateSubscriptionOrder
      )
      .build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscriptions",
      type = CustomerSubscriptionMutations.type
    )
      .selections(
        selections = __subscriptions
      )
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = PrivateCustomerMutations.type
    )
      .selections(
        selections = __customer
      )
      .build()
  )
}
