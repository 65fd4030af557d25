package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a delivery or pickup info
 */
class FormattedOrderReceiptDeliveryInfo {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptDeliveryInfo").build()
  }
}
