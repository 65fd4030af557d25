/*
 * Models one transaction as Apollo fragment data, with required ids, type, Int amount, currency
 * and createdAt/updatedAt strings, plus nullable links to accounts, store, charge, order and a
 * sent gift card.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.TransactionType
import com.apollographql.apollo3.api.Fragment

data class Transaction(
  val transactionId: String,
  val initiatorId: String,
  val type: TransactionType,
  val accountId: String,
  val amount: Int,
  val currency: Currency,
  val sentDigitalGiftCardId: String?,
  val sentDigitalGiftCardSenderName: String?,
  val sentDigitalGiftCard: SentDigitalGiftCard?,
  val sourceAccountId: String?,
  val destinationAccountId: String?,
  val storeId: String?,
  val chargeId: String?,
  val orderId: String?,
  val createdAt: String,
  val updatedAt: String,
) : Fragment.Data {
  /**
   * The inner field uses the fully qualified com.pos.fragment.SentDigitalGiftCard because the bare
   * name here would refer to this nested class itself.
   */
  data class SentDigitalGiftCard(
    val __typename: String,
    val sentDigitalGiftCard: com.pos.fragment.SentDigitalGiftCard,
  )
}
