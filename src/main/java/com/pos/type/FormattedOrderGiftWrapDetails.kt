package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object representing gift wrap details for an order
 */
class FormattedOrderGiftWrapDetails {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderGiftWrapDetails").build()
  }
}
