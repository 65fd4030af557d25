/*
 * Describes the transaction fragment: ids, type, account, amount and currency, and timestamps. It
 * also has optional links to a source or destination account, a store, a charge and an order, plus
 * an optional sent digital gift card. The gift card object selects __typename and spreads
 * SentDigitalGiftCardSelections.__root, which in turn brings in that object's nested
 * digitalGiftCard list. createdAt and updatedAt are non-null plain strings.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object TransactionSelections {
  /**
   * This list must stay above __root because Kotlin initializes object properties in source order.
   * The CompiledFragment takes SentDigitalGiftCard as its type condition and lists it as the only
   * possible type, so the spread applies only to objects of that type.
   */
  private val __sentDigitalGiftCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "SentDigitalGiftCard",
      listOf("SentDigitalGiftCard")
    ).selections(
      SentDigitalGiftCardSelections.__root
    ).build()
  )

  /**
   * sentDigitalGiftCardId, sentDigitalGiftCardSenderName and the nested sentDigitalGiftCard object
   * are all selected. None of them carries the notNull() wrapper, unlike transactionId and amount.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "transactionId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "initiatorId",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "type",
      com.pos.type.TransactionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      "accountId",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "amount",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "currency",
      com.pos.type.Currency.type.notNull()
    ).build(),
    CompiledField.Builder(
      "sentDigitalGiftCardId",
      GraphQLID.type
    ).build(),
    CompiledField.Builder(
      "sentDigitalGiftCardSenderName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "sentDigitalGiftCard",
      com.pos.type.SentDigitalGiftCard.type
    ).selections(
      __sentDigitalGiftCard
    ).build(),
    CompiledField.Builder(
      "sourceAccountId",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "destinationAccountId",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "storeId",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "chargeId",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "orderId",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "createdAt",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "updatedAt",
      GraphQLString.type.notNull()
    ).build()
  )
}
