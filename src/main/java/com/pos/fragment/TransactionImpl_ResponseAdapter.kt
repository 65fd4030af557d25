package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.TransactionType
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.TransactionType_ResponseAdapter
import s4.AdapterContext
import s4.FeatureKey
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Reads and writes the Transaction fragment and its nested gift card as JSON objects, with one
 * adapter object per type.
 */
object TransactionImpl_ResponseAdapter {

  /**
   * Eight fields are required: transactionId, initiatorId, type, accountId, amount, currency,
   * createdAt and updatedAt. Every other field may be absent or null.
   */
  object Transaction : JsonAdapter<com.pos.fragment.Transaction> {
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.Transaction {
      var _transactionId: kotlin.String? = null
      var _initiatorId: kotlin.String? = null
      var _type: TransactionType? = null
      var _accountId: kotlin.String? = null
      var _amount: kotlin.Int? = null
      var _currency: Currency? = null
      var _sentDigitalGiftCardId: kotlin.String? = null
      var _sentDigitalGiftCardSenderName: kotlin.String? = null
      var _sentDigitalGiftCard: com.pos.fragment.Transaction.SentDigitalGiftCard? = null
      var _sourceAccountId: kotlin.String? = null
      var _destinationAccountId: kotlin.String? = null
      var _storeId: kotlin.String? = null
      var _chargeId: kotlin.String? = null
      var _orderId: kotlin.String? = null
      var _createdAt: kotlin.String? = null
      var _updatedAt: kotlin.String? = null
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and any
      // selectName result outside 0..15 ends the loop.
      while (true) {
        // Each index is a position in RESPONSE_NAMES, so reordering that list without renumbering
        // these branches stores values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactionId = ScalarAdapters.StringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          1 -> _initiatorId = ScalarAdapters.StringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          2 -> _type = TransactionType_ResponseAdapter.fromJson(reader, FeatureKey.DEFAULT)
          3 -> _accountId = ScalarAdapters.StringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          4 -> _amount = ScalarAdapters.IntAdapter.fromJson(reader, FeatureKey.DEFAULT)
          5 -> _currency = Currency_ResponseAdapter.fromJson(reader, FeatureKey.DEFAULT)
          6 -> _sentDigitalGiftCardId = ScalarAdapters.NullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          7 -> _sentDigitalGiftCardSenderName = ScalarAdapters.NullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          // Only this field passes adapterContext down, because the nested adapter hands it on to
          // the gift card fragment adapter.
          8 -> _sentDigitalGiftCard = ResponseAdapters.optional(ResponseAdapters.composite(SentDigitalGiftCard, true)).fromJson(reader, adapterContext)
          9 -> _sourceAccountId = ScalarAdapters.NullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          10 -> _destinationAccountId = ScalarAdapters.NullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          11 -> _storeId = ScalarAdapters.NullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          12 -> _chargeId = ScalarAdapters.NullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          13 -> _orderId = ScalarAdapters.NullableStringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          14 -> _createdAt = ScalarAdapters.StringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          15 -> _updatedAt = ScalarAdapters.StringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          else -> break
        }
      }
      // A required key that never appeared is still null here, so its !! throws
      // NullPointerException rather than building a partial Transaction.
      return com.pos.fragment.Transaction(
        transactionId = _transactionId!!,
        initiatorId = _initiatorId!!,
        type = _type!!,
        accountId = _accountId!!,
        amount = _amount!!,
        currency = _currency!!,
        sentDigitalGiftCardId = _sentDigitalGiftCardId,
        sentDigitalGiftCardSenderName = _sentDigitalGiftCardSenderName,
        sentDigitalGiftCard = _sentDigitalGiftCard,
        sourceAccountId = _sourceAccountId,
        destinationAccountId = _destinationAccountId,
        storeId = _storeId,
        chargeId = _chargeId,
        orderId = _orderId,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!
      )
    }

    /**
     * Writes a name for every field, nullable ones included, in RESPONSE_NAMES order and with the
     * same key strings that fromJson matches.
     */
    override fun toJson(writer: JsonWriter2, `value`: com.pos.fragment.Transaction, adapterContext: AdapterContext) {
      writer.name("transactionId")
      ScalarAdapters.StringAdapter.toJson(writer, FeatureKey.DEFAULT, value.transactionId)
      writer.name("initiatorId")
      ScalarAdapters.StringAdapter.toJson(writer, FeatureKey.DEFAULT, value.initiatorId)
      writer.name("type")
      TransactionType_ResponseAdapter.toJson(writer, FeatureKey.DEFAULT, value.type)
      writer.name("accountId")
      ScalarAdapters.StringAdapter.toJson(writer, FeatureKey.DEFAULT, value.accountId)
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, FeatureKey.DEFAULT, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, FeatureKey.DEFAULT, value.currency)
      writer.name("sentDigitalGiftCardId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.sentDigitalGiftCardId)
      writer.name("sentDigitalGiftCardSenderName")
      ScalarAdapters.NullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.sentDigitalGiftCardSenderName)
      writer.name("sentDigitalGiftCard")
      ResponseAdapters.optional(ResponseAdapters.composite(SentDigitalGiftCard, true)).toJson(writer, value.sentDigitalGiftCard, adapterContext)
      writer.name("sourceAccountId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.sourceAccountId)
      writer.name("destinationAccountId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.destinationAccountId)
      writer.name("storeId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.storeId)
      writer.name("chargeId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.chargeId)
      writer.name("orderId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, FeatureKey.DEFAULT, value.orderId)
      writer.name("createdAt")
      ScalarAdapters.StringAdapter.toJson(writer, FeatureKey.DEFAULT, value.createdAt)
      writer.name("updatedAt")
      ScalarAdapters.StringAdapter.toJson(writer, FeatureKey.DEFAULT, value.updatedAt)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "transactionId",
      "initiatorId",
      "type",
      "accountId",
      "amount",
      "currency",
      "sentDigitalGiftCardId",
      "sentDigitalGiftCardSenderName",
      "sentDigitalGiftCard",
      "sourceAccountId",
      "destinationAccountId",
      "storeId",
      "chargeId",
      "orderId",
      "createdAt",
      "updatedAt"
    )
  }

  /**
   * Reads __typename itself, then leaves the remaining gift card fields to
   * SentDigitalGiftCardImpl_ResponseAdapter.
   */
  object SentDigitalGiftCard : JsonAdapter<com.pos.fragment.Transaction.SentDigitalGiftCard> {
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.Transaction.SentDigitalGiftCard {
      var _typename: kotlin.String? = null
      // Only __typename is picked out in this pass, and the fragment's own fields are left for the
      // second read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = ScalarAdapters.StringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // This must come after the rewind so the fragment adapter starts from the object's first
      // key, not from where the __typename loop stopped.
      val sentDigitalGiftCard = SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.fromJson(reader, adapterContext)
      // A missing __typename makes this !! throw even when the fragment fields parsed.
      return com.pos.fragment.Transaction.SentDigitalGiftCard(
        __typename = _typename!!,
        sentDigitalGiftCard = sentDigitalGiftCard
      )
    }

    override fun toJson(writer: JsonWriter2, `value`: com.pos.fragment.Transaction.SentDigitalGiftCard, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, FeatureKey.DEFAULT, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same object
      // beside __typename, matching how fromJson reads both from one object.
      SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.toJson(writer, value.sentDigitalGiftCard, adapterContext)
    }

    /**
     * This is the only key this adapter matches. The fragment adapter matches its own keys.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "__typename"
    )
  }
}
