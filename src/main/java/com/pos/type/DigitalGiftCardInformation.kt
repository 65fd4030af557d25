package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * DigitalGiftCardInformation contains the details of a DigitalGiftCard
 */
class DigitalGiftCardInformation {
  companion object {
    /**
     * Only the GraphQL type name is registered; no fields follow.
     */
    val type: ObjectType = ObjectType.Builder("DigitalGiftCardInformation").build()
  }
}
