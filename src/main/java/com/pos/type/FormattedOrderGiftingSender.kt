package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object representing a sender in a gifting experience
 */
class FormattedOrderGiftingSender {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderGiftingSender").build()
  }
}
