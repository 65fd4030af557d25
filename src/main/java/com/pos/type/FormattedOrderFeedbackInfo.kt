package com.pos.type

import s4.CustomType

/**
 * An object representing feedback information for an order
 */
class FormattedOrderFeedbackInfo {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderFeedbackInfo").build()
  }
}
