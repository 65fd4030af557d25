/*
 * Builds the selection tree for a mutation that passes one input object to
 * customer.subscriptions.updateSubscription and reads back the resulting order subscription. The
 * nesting runs from __root through __customer and __subscriptions to __updateSubscription and
 * __orderSubscription, with each val holding the next inside selections(). The returned
 * subscription is read through the same shared fragment selections that SubscriptionsSelections
 * uses for each listed subscription, so both see the same fields.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.pos.fragment.selections.CustomerOrderSubscriptionSelections
import com.pos.type.CustomerSubscriptionMutations
import com.pos.type.GraphQLString
import com.pos.type.OrderSubscription
import com.pos.type.OrderSubscriptionUpsertResult
import com.pos.type.PrivateCustomerMutations

object UpdateSubscriptionSelections {
  /**
   * The fragment's fields are kept only when the returned __typename equals "OrderSubscription",
   * the sole entry in possibleTypes.
   */
  private val __orderSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OrderSubscription",
      possibleTypes = listOf("OrderSubscription")
    )
      .selections(
        selections = CustomerOrderSubscriptionSelections.__root
      )
      .build()
  )

  /**
   * orderSubscription is nullable, so the upsert result may come back without a subscription, and
   * the fragment then reads nothing.
   */
  private val __updateSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderSubscription",
      type = OrderSubscription.type
    )
      .selections(
        selections = __orderSubscription
      )
      .build()
  )

  private val __subscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateSubscription",
      type = OrderSubscriptionUpsertResult.type
    )
      .arguments(
        listOf(
          CompiledArgument.Builder("input", CompiledVariable("input")).build()
        )
      )
      .selections(
        selections = __updateSubscription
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
