/*
 * Describes a mutation that resumes an order subscription: customer → subscriptions →
 * resumeSubscription(eventId, subscriptionId), reading back only orderSubscriptionId. Its tree
 * mirrors PauseSubscriptionSelections and differs in the field name and in taking eventId where
 * pause takes eventsToPause.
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

public object ResumeSubscriptionSelections {
  /**
   * Only the nullable orderSubscriptionId is read back; any other OrderSubscription field must be
   * added to this list before it can be read.
   */
  private val __resumeSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderSubscriptionId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * resumeSubscription is nullable, and both of its arguments are read at run time from operation
   * variables of the same names.
   */
  private val __subscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resumeSubscription",
      type = OrderSubscription.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "eventId",
          value = CompiledVariable("eventId")
        ).build(),
        CompiledArgument.Builder(
          name = "subscriptionId",
          value = CompiledVariable("subscriptionId")
        ).build()
      )
    ).selections(
      selections = __resumeSubscription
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
