package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object representing a recipient in a gifting experience
 */
class FormattedOrderGiftingRecipient {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderGiftingRecipient").build()
  }
}
