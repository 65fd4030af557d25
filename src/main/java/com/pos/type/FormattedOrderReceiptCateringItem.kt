package com.pos.type

import s4.CustomType

/**
 * A line item representing a Catering treat that should be prepped by a kitchen
 */
class FormattedOrderReceiptCateringItem {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderReceiptCateringItem").build()
  }
}
