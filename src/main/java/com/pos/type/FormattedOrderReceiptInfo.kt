package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object representing receipt information for an order
 */
class FormattedOrderReceiptInfo {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptInfo").build()
  }
}
