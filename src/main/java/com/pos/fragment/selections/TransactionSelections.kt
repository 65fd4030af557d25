package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2

object TransactionSelections {
  /**
   * Pulls in all of SentDigitalGiftCardSelections.__root, so this transaction fragment grows with
   * that selection.
   */
  private val __sentDigitalGiftCard: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "SentDigitalGiftCard",
      listOf("SentDigitalGiftCard")
    ).b(
      SentDigitalGiftCardSelections.__root
    ).a()
  )

  /**
   * sentDigitalGiftCardId, sentDigitalGiftCardSenderName and the nested sentDigitalGiftCard object
   * are all selected. None of them carries the m_2.b wrapper, unlike transactionId and amount.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2(
      "transactionId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "initiatorId",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "type",
      m_2.b(com.pos.type.TransactionType.type)
    ).c(),
    k_2.a_2(
      "accountId",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "amount",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "currency",
      m_2.b(com.pos.type.Currency.type)
    ).c(),
    k_2.a_2(
      "sentDigitalGiftCardId",
      GraphQLID.type
    ).c(),
    k_2.a_2(
      "sentDigitalGiftCardSenderName",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "sentDigitalGiftCard",
      com.pos.type.SentDigitalGiftCard.type
    ).d(
      __sentDigitalGiftCard
    ).c(),
    k_2.a_2(
      "sourceAccountId",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "destinationAccountId",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "storeId",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "chargeId",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "orderId",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "createdAt",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "updatedAt",
      m_2.b(GraphQLString.type)
    ).c()
  )
}
