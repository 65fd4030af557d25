package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import s4.k_2
import s4.m_2
import s4.q_2

object SentDigitalGiftCardSelections {
  /**
   * Only the gift card's name and image are fetched. Neither has the m_2.b wrapper, and neither
   * does the digitalGiftCard field itself.
   */
  private val __digitalGiftCard: List<q_2> = listOf(
    k_2.a_2(
      "name",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "image",
      GraphQLString.type
    ).c()
  )

  /**
   * TransactionSelections also nests this list, so a change here alters what transaction queries
   * return for a sent gift card.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2(
      "digitalGiftCard",
      com.pos.type.DigitalGiftCard.type
    ).d(
      __digitalGiftCard
    ).c(),
    k_2.a_2(
      "currency",
      m_2.b(com.pos.type.Currency.type)
    ).c(),
    k_2.a_2(
      "sentDigitalGiftCardId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "amount",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "deliveryDate",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "acknowledgedAt",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "status",
      m_2.b(com.pos.type.SentDigitalGiftCardStatus.type)
    ).c(),
    k_2.a_2(
      "recipientName",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "recipientPhone",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "recipientUserId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "senderName",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "senderUserId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "senderBusinessName",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "senderBusinessImageUrl",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "message",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "videoUrl",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "replyMessage",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "replyVideoUrl",
      GraphQLString.type
    ).c()
  )
}
