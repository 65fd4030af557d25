/*
 * Describes the selections for a mutation that pauses a customer's order subscription. It nests
 * customer → subscriptions → pauseSubscription and reads back only orderSubscriptionId. Lists are
 * declared leaf-first, so each list already exists when a later one embeds it.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.pos.type.CustomerSubscriptionMutations
import com.pos.type.GraphQLID
import com.pos.type.OrderSubscription
import com.pos.type.PrivateCustomerMutations

public object PauseSubscriptionSelections {
  /**
   * orderSubscriptionId is nullable, and so is pauseSubscription itself, so a null result leaves
   * no id to read.
   */
  private val __pauseSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderSubscriptionId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * ResumeSubscriptionSelections has the same shape, but its field takes eventId where this one
   * takes eventsToPause.
   */
  private val __subscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pauseSubscription",
      type = OrderSubscription.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "eventsToPause",
          value = CompiledVariable("eventsToPause")
        ).build(),
        CompiledArgument.Builder(
          name = "subscriptionId",
          value = CompiledVariable("subscriptionId")
        ).build()
      )
    ).selections(
      selections = __pauseSubscription
    ).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscriptions",
      type = CustomerSubscriptionMutations.type
    ).selections(
      selections = __subscriptions
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = PrivateCustomerMutations.type
    ).selections(
      selections = __customer
    ).build()
  )
}
