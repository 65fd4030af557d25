/*
 * Describes the RecipientGift GraphQL union, whose members are the Voucher and SentDigitalGiftCard
 * object types.
 */
package com.pos.type

import com.apollographql.apollo3.api.UnionType

public class RecipientGift {
  public companion object {
    public val type: UnionType = UnionType("RecipientGift",
        Voucher.type,
        SentDigitalGiftCard.type)
  }
}
