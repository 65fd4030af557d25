/*
 * Describes a query for the customer's recent pickup info, returning only a nullable name and
 * description. The path nests two fields that are both called customer before it reaches
 * recentPickupInfo: the root customer of PrivateCustomerQueries, then the inner customer of
 * Customer.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.pos.type.Customer
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.pos.type.RecentCustomerPickupInfo

public object RecentPickupInfoSelections {
  private val __recentPickupInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selections of the inner Customer field; the 1 suffix only separates it from __customer, which
   * holds the outer field's children.
   */
  private val __customer1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recentPickupInfo",
      type = RecentCustomerPickupInfo.type
    ).selections(
      selections = __recentPickupInfo
    ).build()
  )

  /**
   * Children of the outer customer field: the inner customer of type Customer.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).selections(
      selections = __customer1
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
