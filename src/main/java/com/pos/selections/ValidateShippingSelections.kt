/*
 * Describes a query that selects customer, then validateShippingAddress with addressId bound to
 * the variable of the same name. The answer is a nullable Boolean with no sub-fields.
 */
package com.pos.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.PrivateCustomerQueries
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder

public object ValidateShippingSelections {
  private val __customer: List<CompiledSelection> = listOf(
    FieldBuilder("validateShippingAddress", GraphQLBoolean.type).arguments(listOf(
        ArgumentBuilder("addressId", VariableRef("addressId")).build()
      )).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    FieldBuilder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
