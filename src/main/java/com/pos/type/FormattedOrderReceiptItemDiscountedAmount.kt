package com.pos.type

import s4.CustomType

/**
 * An object that represents the breakdown of the discounted price of an item
 */
class FormattedOrderReceiptItemDiscountedAmount {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderReceiptItemDiscountedAmount").build()
  }
}
