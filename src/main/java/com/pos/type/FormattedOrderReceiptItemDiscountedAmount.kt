package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object that represents the breakdown of the discounted price of an item
 */
class FormattedOrderReceiptItemDiscountedAmount {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptItemDiscountedAmount").build()
  }
}
