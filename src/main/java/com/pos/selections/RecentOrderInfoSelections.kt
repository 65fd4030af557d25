/*
 * Describes a query that reads the customer's recent order information. It exposes two optional
 * orders, unfulfilled and needsFeedback, and reads each through the shared ClientOrderSelections
 * fragment. Data flows root → customer → recentOrderInfo → the two orders. Lists are declared
 * child-first because the object initializes properties top to bottom.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PrivateCustomerQueries
import com.pos.type.RecentOrderInfo

public object RecentOrderInfoSelections {
  /**
   * __unfulfilled and __needsFeedback hold identical selections. Both rely on
   * ClientOrderSelections, so a change there reshapes both orders. The __typename field lets the
   * fragment apply only when the object is an Order.
   */
  private val __unfulfilled: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order",
      possibleTypes = listOf("Order")
    ).selections(
      selections = ClientOrderSelections.__root
    ).build()
  )

  private val __needsFeedback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order",
      possibleTypes = listOf("Order")
    ).selections(
      selections = ClientOrderSelections.__root
    ).build()
  )

  /**
   * Both orders are nullable, so either one, or both, may be absent in a response.
   */
  private val __recentOrderInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unfulfilled",
      type = Order.type
    ).selections(
      selections = __unfulfilled
    ).build(),
    CompiledField.Builder(
      name = "needsFeedback",
      type = Order.type
    ).selections(
      selections = __needsFeedback
    ).build()
  )

  /**
   * recentOrderInfo is declared non-null. Under GraphQL's null rules it is therefore present
   * whenever customer is, and a null value would null out the enclosing customer field instead.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recentOrderInfo",
      type = RecentOrderInfo.type.notNull()
    ).selections(
      selections = __recentOrderInfo
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = PrivateCustomerQueries.type
    ).selections(
      selections = __customer
    ).build()
  )
}
