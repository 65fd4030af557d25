/*
 * Describes what a sent digital gift card fragment selects. It covers the ids and status of the
 * send, the amount with its currency, sender and recipient details, optional message and video
 * fields for both the gift and the reply, and a nested digitalGiftCard object. Only that nested
 * object has its own sub-list; every other entry is a leaf. TransactionSelections spreads this
 * __root inside its sentDigitalGiftCard field, so changes here reach transaction data too.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * The digitalGiftCard entry in __root is the only user of this private sub-list. It has no
 * __typename and no fragment spread, unlike the nested lists in TransactionSelections.
 */
object SentDigitalGiftCardSelections {
  /**
   * Only the gift card's name and image are fetched. Neither has the notNull() wrapper, and neither
   * does the digitalGiftCard field itself.
   */
  private val __digitalGiftCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "image",
      GraphQLString.type
    ).build()
  )

  /**
   * Of the sender fields, only senderUserId is non-null; senderName, senderBusinessName and
   * senderBusinessImageUrl may all be null. On the recipient side only recipientName may be null.
   * deliveryDate and acknowledgedAt are plain nullable strings, not a DateTime type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "digitalGiftCard",
      com.pos.type.DigitalGiftCard.type
    ).selections(
      __digitalGiftCard
    ).build(),
    CompiledField.Builder(
      "currency",
      com.pos.type.Currency.type.notNull()
    ).build(),
    CompiledField.Builder(
      "sentDigitalGiftCardId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "amount",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "deliveryDate",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "acknowledgedAt",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "status",
      com.pos.type.SentDigitalGiftCardStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      "recipientName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "recipientPhone",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "recipientUserId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "senderName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "senderUserId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "senderBusinessName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "senderBusinessImageUrl",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "message",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "videoUrl",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "replyMessage",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "replyVideoUrl",
      GraphQLString.type
    ).build()
  )
}
