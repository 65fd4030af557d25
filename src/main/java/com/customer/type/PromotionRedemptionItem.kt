/*
 * Declares the Apollo union PromotionRedemptionItem, made of Voucher and Transaction.
 */
package com.customer.type

import com.apollographql.apollo3.api.UnionType

class PromotionRedemptionItem {
  companion object {
    val type: UnionType = UnionType("PromotionRedemptionItem", Voucher.type, Transaction.type)
  }
}
