package com.pos.selections

import com.pos.type.CustomerSubscriptionMutations
import com.pos.type.GraphQLID
import com.pos.type.OrderSubscription
import com.pos.type.PrivateCustomerMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * The path is customer → subscriptions → cancelSubscription, and each list is declared before the
 * one wrapping it.
 */
object CancelSubscriptionSelections {
  /**
   * Only the cancelled subscription's ID is read back, and both it and the result are nullable.
   */
  private val `__cancelSubscription`: List<CompiledSelection> = listOf(
    CompiledField.Builder("orderSubscriptionId", GraphQLID.Companion.type).build(),
  )

  private val `__subscriptions`: List<CompiledSelection> = listOf(
    CompiledField.Builder("cancelSubscription", OrderSubscription.Companion.type).arguments(listOf(
      CompiledArgument.Builder("subscriptionId", CompiledVariable("subscriptionId")).build(),
    )).selections(`__cancelSubscription`).build(),
  )

  private val `__customer`: List<CompiledSelection> = listOf(
    CompiledField.Builder("subscriptions", CustomerSubscriptionMutations.Companion.type).selections(`__subscriptions`).build(),
  )

  val `__root`: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
