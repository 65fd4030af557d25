package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Defines the details of a Digital GiftCard Category
 */
class DigitalGiftCardCategory {
  companion object {
    /**
     * Descriptor holds just the type name; no fields are listed here.
     */
    val type: ObjectType = ObjectType.Builder("DigitalGiftCardCategory").build()
  }
}
