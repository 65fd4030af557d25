package com.pos.type

import s4.CustomType

/**
 * Represents a packaging type for a catering item
 */
class FormattedOrderReceiptCateringPackagingItem {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderReceiptCateringPackagingItem").build()
  }
}
