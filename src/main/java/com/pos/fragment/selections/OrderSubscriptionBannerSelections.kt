/*
 * Selects the small slice of a subscription that a banner shows: its id, its upcoming events and
 * its schedule. Both nested fields spread the same event and schedule selections that
 * CustomerOrderSubscriptionSelections uses, so edits to OrderSubscriptionEventSelections or
 * SubscriptionScheduleSelections change both fragments at once.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.OrderSubscriptionEvent
import com.pos.type.Schedule

object OrderSubscriptionBannerSelections {
  /**
   * __typename is fetched for each list element so the OrderSubscriptionEvent type condition can
   * be matched before the spread applies.
   */
  private val __upcomingOrderEvents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "OrderSubscriptionEvent",
          possibleTypes = listOf("OrderSubscriptionEvent")
      ).selections(
          selections = OrderSubscriptionEventSelections.__root
      ).build()
  )

  private val __schedule: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Schedule",
          possibleTypes = listOf("Schedule")
      ).selections(
          selections = SubscriptionScheduleSelections.__root
      ).build()
  )

  /**
   * upcomingOrderEvents is a nullable list of non-null events, so a null list is valid but a null
   * entry inside it is not; schedule is required.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "orderSubscriptionId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "upcomingOrderEvents",
          type = OrderSubscriptionEvent.type.notNull().list()
      ).selections(__upcomingOrderEvents).build(),
      CompiledField.Builder(
          name = "schedule",
          type = Schedule.type.notNull()
      ).selections(__schedule).build()
  )
}
