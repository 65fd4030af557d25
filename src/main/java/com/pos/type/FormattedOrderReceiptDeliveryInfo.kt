package com.pos.type

import s4.CustomType

/**
 * Represents a delivery or pickup info
 */
class FormattedOrderReceiptDeliveryInfo {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderReceiptDeliveryInfo").build()
  }
}
