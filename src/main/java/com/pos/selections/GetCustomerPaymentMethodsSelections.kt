package com.pos.selections

import com.pos.fragment.selections.CustomerPaymentMethodSelections
import com.pos.type.Customer
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.pos.type.StripePaymentMethod
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection tree for the customer payment methods query:
 * customer { customer { stripePaymentMethods(stripeRegion) } }.
 */
public object GetCustomerPaymentMethodsSelections {
  private val __stripePaymentMethods: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("StripePaymentMethod", listOf("StripePaymentMethod")).selections(CustomerPaymentMethodSelections.__root).build())

  /**
   * stripePaymentMethods is filtered by the stripeRegion variable; its type goes through notNull()
   * twice around list(), and each element is read with CustomerPaymentMethodSelections plus
   * "__typename".
   */
  private val __customer1: List<CompiledSelection> = listOf(CompiledField.Builder("stripePaymentMethods",
      StripePaymentMethod.type.notNull().list().notNull()).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("stripeRegion",
      CompiledVariable("stripeRegion")).build())).selections(__stripePaymentMethods).build())

  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder("customer",
      Customer.type).selections(__customer1).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("customer",
      PrivateCustomerQueries.type).selections(__customer).build())
}
