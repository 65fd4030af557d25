package com.pos.type

import s4.CustomType

/**
 * An object representing gift wrap details for an order
 */
class FormattedOrderGiftWrapDetails {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderGiftWrapDetails").build()
  }
}
