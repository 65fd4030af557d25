package com.pos.type

import s4.CustomType

/**
 * An object representing details of a gifting experience
 */
class FormattedOrderGiftingDetails {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderGiftingDetails").build()
  }
}
