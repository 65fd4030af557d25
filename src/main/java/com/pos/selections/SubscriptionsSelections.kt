/*
 * Builds an Apollo selection tree for a customer's subscriptions: the private customer query
 * field, the nested customer, then that customer's order subscriptions and subscription status.
 * Each val is one nesting level, and each outer level holds the inner list through selections(),
 * so __root is the only public entry point. Both leaf levels ask for __typename alongside a
 * type-conditioned fragment whose fields come from shared fragment selections. Property
 * initializers run in textual order, so each inner list is declared before the list that nests it.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.pos.fragment.selections.CustomerOrderSubscriptionSelections
import com.pos.fragment.selections.SubscriptionEligibilityStatusSelections
import com.pos.type.Customer
import com.pos.type.CustomerSubscriptionStatus
import com.pos.type.GraphQLString
import com.pos.type.OrderSubscription
import com.pos.type.PrivateCustomerQueries

object SubscriptionsSelections {
  /**
   * The non-null __typename lets a reader check each item against possibleTypes, so the fragment's
   * fields apply only when the type is "OrderSubscription".
   */
  private val __orderSubscriptions: List<CompiledSelection> = listOf(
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

  private val __customerSubscriptionStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CustomerSubscriptionStatus",
      possibleTypes = listOf("CustomerSubscriptionStatus")
    )
      .selections(
        selections = SubscriptionEligibilityStatusSelections.__root
      )
      .build()
  )

  /**
   * orderSubscriptions is a non-null list of non-null items, so a response may not hold a null
   * list or a null element in it; customerSubscriptionStatus is non-null too.
   */
  private val __customer1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderSubscriptions",
      type = CompiledNotNullType(
        ofType = CompiledListType(
          ofType = CompiledNotNullType(OrderSubscription.type)
        )
      )
    )
      .selections(
        selections = __orderSubscriptions
      )
      .build(),
    CompiledField.Builder(
      name = "customerSubscriptionStatus",
      type = CompiledNotNullType(CustomerSubscriptionStatus.type)
    )
      .selections(
        selections = __customerSubscriptionStatus
      )
      .build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    )
      .selections(
        selections = __customer1
      )
      .build()
  )

  /**
   * Both customer fields carry nullable types, so either wrapper may come back null, and the
   * fields beneath it are then absent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = PrivateCustomerQueries.type
    )
      .selections(
        selections = __customer
      )
      .build()
  )
}
