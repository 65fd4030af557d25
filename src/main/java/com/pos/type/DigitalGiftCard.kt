package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents the GiftCard for Virtual/Digital Cards
 */
class DigitalGiftCard {
  companion object {
    /**
     * Descriptor holds just the type name; this class declares no fields.
     */
    val type: ObjectType = ObjectType.Builder("DigitalGiftCard").build()
  }
}
