package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A line items for the flavor of a cookie
 */
class FormattedOrderReceiptFlavorItem {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptFlavorItem").build()
  }
}
