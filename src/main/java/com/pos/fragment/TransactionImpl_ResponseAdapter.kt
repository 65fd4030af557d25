/*
 * Converts between JSON and the Transaction fragment in both directions, including its nested
 * sentDigitalGiftCard object. Transaction.fromJson walks the keys of one object, fills a nullable
 * local for each field, then builds the result and fails if a required field never arrived; toJson
 * writes the same keys back in list order. The nested object goes through SentDigitalGiftCard,
 * which reads __typename, rewinds the reader, and hands the same object to
 * SentDigitalGiftCardImpl_ResponseAdapter.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.TransactionType
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.TransactionType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TransactionImpl_ResponseAdapter {

  object Transaction : JsonAdapter<com.pos.fragment.Transaction> {
    /**
     * Expects the reader to be positioned inside the object, because opening and closing it is
     * left to the caller, as the obj() wrapper does for nested objects. Keys may come in any
     * order, since each one is dispatched by its index in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.Transaction {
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
      // Runs until selectName returns an index not handled below. If a key appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _initiatorId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _type = TransactionType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _accountId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _sentDigitalGiftCardId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _sentDigitalGiftCardSenderName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the nested object so SentDigitalGiftCard.fromJson can rewind and
          // read it twice, and nullable() turns a JSON null into a null field. Unlike the scalar
          // fields, this one passes adapterContext on, so the nested adapters see the caller's
          // custom scalars.
          8 -> _sentDigitalGiftCard = SentDigitalGiftCard.obj(true).nullable().fromJson(reader, adapterContext)
          9 -> _sourceAccountId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _destinationAccountId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> _storeId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> _chargeId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> _orderId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> _createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> _updatedAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Fields read with StringAdapter, IntAdapter or the type and currency adapters are required.
      // If "amount" is absent, for example, _amount stays null and the !! below throws a
      // NullPointerException; the nullable fields may stay null.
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
     * Writes only key/value pairs, so the caller must begin and end the object. Nullable fields
     * are written even when null, so every key appears in the output.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.fragment.Transaction) {
      writer.name("transactionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.transactionId)
      writer.name("initiatorId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.initiatorId)
      writer.name("type")
      TransactionType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("accountId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.accountId)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("sentDigitalGiftCardId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sentDigitalGiftCardId)
      writer.name("sentDigitalGiftCardSenderName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sentDigitalGiftCardSenderName)
      writer.name("sentDigitalGiftCard")
      SentDigitalGiftCard.obj(true).nullable().toJson(writer, adapterContext, value.sentDigitalGiftCard)
      writer.name("sourceAccountId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sourceAccountId)
      writer.name("destinationAccountId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.destinationAccountId)
      writer.name("storeId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("chargeId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chargeId)
      writer.name("orderId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("updatedAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updatedAt)
    }

    /**
     * Index i of this list must match branch i of the when in fromJson. Reordering or inserting a
     * name without renumbering the branches would put values into the wrong fields.
     */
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

  object SentDigitalGiftCard : JsonAdapter<com.pos.fragment.Transaction.SentDigitalGiftCard> {
    /**
     * The first pass collects only __typename, and the fragment's own fields are then read from
     * the start of the same object. That second read is why Transaction wraps this adapter with
     * obj(true).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.Transaction.SentDigitalGiftCard {
      var _typename: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val sentDigitalGiftCard = SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.fromJson(reader, adapterContext)
      return com.pos.fragment.Transaction.SentDigitalGiftCard(
        __typename = _typename!!,
        sentDigitalGiftCard = sentDigitalGiftCard
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter write its fields with no extra key in
     * between, so the result is one flat JSON object rather than a nested one.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.fragment.Transaction.SentDigitalGiftCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.toJson(writer, adapterContext, value.sentDigitalGiftCard)
    }

    /**
     * Only __typename is matched here; the fragment's fields are matched by
     * SentDigitalGiftCardImpl_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "__typename"
    )
  }
}
