package com.pos.type

import s4.CustomType

/**
 * An object representing receipt information for an order
 */
class FormattedOrderReceiptInfo {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderReceiptInfo").build()
  }
}
