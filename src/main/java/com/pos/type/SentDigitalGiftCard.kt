package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A sent digital gift card
 */
class SentDigitalGiftCard {
  companion object {
    /**
     * Holds only the schema name, and the class itself has no members.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "SentDigitalGiftCard"
    ).build()
  }
}
