/*
 * Declares the GiftMessage union through the CurrencyConverter alias, with GiftTextMessage,
 * GiftVideoMessage and EmptyGiftMessage types as its members.
 */
package com.pos.type

import com.apollographql.apollo3.api.UnionType as CurrencyConverter

class GiftMessage {
  companion object {
    val type: CurrencyConverter = CurrencyConverter("GiftMessage", GiftTextMessage.type,
        GiftVideoMessage.type, EmptyGiftMessage.type)
  }
}
