package com.pos.selections

import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.PrivateCustomerQueries
import s4.ArgumentBuilder
import s4.FieldBuilder
import s4.Selection2
import s4.VariableRef

/**
 * Checks a delivery address given by the "input" variable under the customer query field.
 */
public object ValidateDeliverySelections {
  /**
   * No sub-selection is built, so the result is read as one whole value.
   */
  private val __customer: List<Selection2> = listOf(
    FieldBuilder("validateDeliveryAddress", DeliveryAddressValidationResult.type).arguments(listOf(
        ArgumentBuilder("input", VariableRef("input")).build()
      )).build()
  )

  public val __root: List<Selection2> = listOf(
    FieldBuilder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
