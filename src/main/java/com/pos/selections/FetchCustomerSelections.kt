/*
 * Describes the response shape for reading a customer's identity fields: the root customer field,
 * then a nullable customer object, then its userId, phoneNumber and email. Each list is nested
 * into the field above it, so each list is declared before the list that uses it.
 */
package com.pos.selections

import com.pos.type.Customer
import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection tree for the customer query:
 * customer { customer { userId, phoneNumber, email } }.
 */
public object FetchCustomerSelections {
  /**
   * userId and phoneNumber are marked notNull(); email is not, so it may be null.
   */
  private val __customer1: List<CompiledSelection> = listOf(CompiledField.Builder("userId", GraphQLID.type.notNull()).build(), CompiledField.Builder("phoneNumber",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("email",
      GraphQLString.type).build())

  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder("customer", Customer.type).selections(__customer1).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("customer",
      PrivateCustomerQueries.type).selections(__customer).build())
}
