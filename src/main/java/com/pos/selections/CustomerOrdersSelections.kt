/*
 * Describes the selections of a query that lists every order in customersOrders, under the
 * customer field of PrivateCustomerQueries, and reads only each order's orderId.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.GraphQLID
import com.pos.type.Order
import com.pos.type.PrivateCustomerQueries

object CustomerOrdersSelections {
  private val __customersOrders: List<CompiledSelection> = listOf(
    CompiledField.Builder("orderId", GraphQLID.type.notNull()).build()
  )

  /**
   * customersOrders is typed [Order!]!, so neither the list nor its entries may be null.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("customersOrders", Order.type.notNull().list().notNull()).selections(__customersOrders).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
