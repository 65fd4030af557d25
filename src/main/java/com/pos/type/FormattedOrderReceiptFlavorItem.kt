package com.pos.type

import s4.CustomType

/**
 * A line items for the flavor of a cookie
 */
class FormattedOrderReceiptFlavorItem {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderReceiptFlavorItem").build()
  }
}
