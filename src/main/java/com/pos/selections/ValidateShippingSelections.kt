package com.pos.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.PrivateCustomerQueries
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Asks for a nullable Boolean about the address named by the "addressId" variable.
 */
public object ValidateShippingSelections {
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("validateShippingAddress", GraphQLBoolean.type).arguments(listOf(
        CompiledArgument.Builder("addressId", CompiledVariable("addressId")).build()
      )).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
