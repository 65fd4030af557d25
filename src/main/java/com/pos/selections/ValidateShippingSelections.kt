package com.pos.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.PrivateCustomerQueries
import s4.ArgumentBuilder
import s4.FieldBuilder
import s4.Selection2
import s4.VariableRef

/**
 * Asks for a nullable Boolean about the address named by the "addressId" variable.
 */
public object ValidateShippingSelections {
  private val __customer: List<Selection2> = listOf(
    FieldBuilder("validateShippingAddress", GraphQLBoolean.type).arguments(listOf(
        ArgumentBuilder("addressId", VariableRef("addressId")).build()
      )).build()
  )

  public val __root: List<Selection2> = listOf(
    FieldBuilder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
