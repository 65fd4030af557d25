/*
 * Selection tree for a customer mutation that cancels an order subscription, nested three levels
 * deep: customer, then subscriptions, then cancelSubscription taking the subscriptionId variable.
 * The lists are declared innermost first because each parent list reads its child when the object
 * initializes.
 */
package com.pos.selections

import com.pos.type.CustomerSubscriptionMutations
import com.pos.type.GraphQLID
import com.pos.type.OrderSubscription
import com.pos.type.PrivateCustomerMutations
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef

object CancelSubscriptionSelections {
  /**
   * Only orderSubscriptionId is read back. Both the cancelled subscription and this id are
   * nullable in the response.
   */
  private val `__cancelSubscription`: List<Selection> = listOf(
    Field.Builder("orderSubscriptionId", GraphQLID.Companion.type).build(),
  )

  private val `__subscriptions`: List<Selection> = listOf(
    Field.Builder("cancelSubscription", OrderSubscription.Companion.type).arguments(listOf(
      Argument.Builder("subscriptionId", VariableRef("subscriptionId")).build(),
    )).selections(`__cancelSubscription`).build(),
  )

  private val `__customer`: List<Selection> = listOf(
    Field.Builder("subscriptions", CustomerSubscriptionMutations.Companion.type).selections(`__subscriptions`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
