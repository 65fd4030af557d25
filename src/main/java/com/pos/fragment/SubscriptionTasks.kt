/*
 * Holds the subscription tasks fragment: a list of order subscriptions, each with a banner
 * fragment, and one customer status with an eligibility fragment, each next to its __typename.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class SubscriptionTasks(
  val orderSubscriptions: List<OrderSubscription>,
  val customerSubscriptionStatus: CustomerSubscriptionStatus,
) : Fragment.Data {
  data class OrderSubscription(
    val __typename: String,
    val orderSubscriptionBanner: OrderSubscriptionBanner,
  )

  data class CustomerSubscriptionStatus(
    val __typename: String,
    val subscriptionEligibilityStatus: SubscriptionEligibilityStatus,
  )
}
