package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A line item representing a Catering treat that should be prepped by a kitchen
 */
class FormattedOrderReceiptCateringItem {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptCateringItem").build()
  }
}
