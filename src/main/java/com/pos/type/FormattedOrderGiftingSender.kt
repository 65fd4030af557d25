package com.pos.type

import s4.CustomType

/**
 * An object representing a sender in a gifting experience
 */
class FormattedOrderGiftingSender {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderGiftingSender").build()
  }
}
