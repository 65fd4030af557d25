package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object representing details of a gifting experience
 */
class FormattedOrderGiftingDetails {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderGiftingDetails").build()
  }
}
