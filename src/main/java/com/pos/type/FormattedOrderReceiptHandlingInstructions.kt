package com.pos.type

import s4.CustomType

/**
 * Representation of the instructions for handling a order
 */
class FormattedOrderReceiptHandlingInstructions {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderReceiptHandlingInstructions").build()
  }
}
