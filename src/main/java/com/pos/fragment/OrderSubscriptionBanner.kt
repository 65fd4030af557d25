/*
 * Holds one parsed GraphQL fragment result: an optional subscription id, an optional list of
 * upcoming events and a required schedule, each nested object pairing its __typename with another
 * fragment.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class OrderSubscriptionBanner(
  val orderSubscriptionId: String?,
  val upcomingOrderEvents: List<UpcomingOrderEvent>?,
  val schedule: Schedule
) : Fragment.Data {
  data class Schedule(
    val __typename: String,
    val subscriptionSchedule: SubscriptionSchedule
  )

  data class UpcomingOrderEvent(
    val __typename: String,
    val orderSubscriptionEvent: OrderSubscriptionEvent
  )
}
