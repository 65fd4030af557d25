package com.pos.type

import s4.CustomType

/**
 * An object representing a formatted order able to be printed.
 */
class FormattedOrderReceipt {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderReceipt").build()
  }
}
