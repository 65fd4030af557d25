package com.pos.type

import s4.CustomType

/**
 * An object representing a recipient in a gifting experience
 */
class FormattedOrderGiftingRecipient {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FormattedOrderGiftingRecipient").build()
  }
}
