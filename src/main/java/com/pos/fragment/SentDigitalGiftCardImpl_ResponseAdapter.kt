/*
 * Converts the SentDigitalGiftCard fragment between Apollo JSON streams and its Kotlin classes, in
 * both directions. The outer adapter reads each field of a gift card record into a local variable.
 * It hands the nested digitalGiftCard object to the inner DigitalGiftCard adapter, wrapped with
 * obj() and nullable(). Once the object's keys run out, it builds the result. Writing walks the
 * same fields in a fixed order and emits every key, including null ones.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.SentDigitalGiftCardStatus
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.SentDigitalGiftCardStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the two adapters. In each one, RESPONSE_NAMES is the table that selectName matches keys
 * against, so a name's position in the list is the number its when branch handles.
 */
public object SentDigitalGiftCardImpl_ResponseAdapter {
  public object DigitalGiftCard : Adapter<com.pos.fragment.SentDigitalGiftCard.DigitalGiftCard> {
    /**
     * Position matters: name is branch 0 and image is branch 1 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "image")

    /**
     * Assumes the reader is already inside the object; the obj() wrapper used by the outer adapter
     * opens and closes it. Example: for {"image":"a","name":"b"}, selectName yields 1 and then 0,
     * and then a result outside the list ends the loop, giving DigitalGiftCard(name="b",
     * image="a"). Keys may come in any order, a missing key leaves its field null, and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.SentDigitalGiftCard.DigitalGiftCard {
      var name: String? = null
      var image: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, and stores null for it.
          0 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are nullable, so no key is required, and an empty object yields a
      // DigitalGiftCard with both properties null.
      return com.pos.fragment.SentDigitalGiftCard.DigitalGiftCard(
        name = name,
        image = image
      )
    }

    /**
     * Writes only the key and value pairs; the enclosing braces come from the obj() wrapper. Both
     * keys are always written, with a JSON null when the property is null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.SentDigitalGiftCard.DigitalGiftCard,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
  }

  /**
   * The when branches below follow this list's order, so status is index 6 and replyVideoUrl is
   * index 17. Adding a key means extending the list, a local, a branch, the constructor call and
   * toJson together, keeping the positions aligned.
   */
  public object SentDigitalGiftCard : Adapter<com.pos.fragment.SentDigitalGiftCard> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "digitalGiftCard",
      "currency",
      "sentDigitalGiftCardId",
      "amount",
      "deliveryDate",
      "acknowledgedAt",
      "status",
      "recipientName",
      "recipientPhone",
      "recipientUserId",
      "senderName",
      "senderUserId",
      "senderBusinessName",
      "senderBusinessImageUrl",
      "message",
      "videoUrl",
      "replyMessage",
      "replyVideoUrl"
    )

    /**
     * Collects each key into a nullable local as it arrives, so keys may come in any order and a
     * repeated key keeps its last value. Seven fields are required: currency,
     * sentDigitalGiftCardId, amount, status, recipientPhone, recipientUserId and senderUserId.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.SentDigitalGiftCard {
      var digitalGiftCard: com.pos.fragment.SentDigitalGiftCard.DigitalGiftCard? = null
      var currency: Currency? = null
      var sentDigitalGiftCardId: String? = null
      var amount: Int? = null
      var deliveryDate: String? = null
      var acknowledgedAt: String? = null
      var status: SentDigitalGiftCardStatus? = null
      var recipientName: String? = null
      var recipientPhone: String? = null
      var recipientUserId: String? = null
      var senderName: String? = null
      var senderUserId: String? = null
      var senderBusinessName: String? = null
      var senderBusinessImageUrl: String? = null
      var message: String? = null
      var videoUrl: String? = null
      var replyMessage: String? = null
      var replyVideoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This nested adapter gets the caller's adapterContext, while the flat fields get CustomScalarAdapters.Empty;
          // the write side at line 174 does the same.
          0 -> digitalGiftCard =
              DigitalGiftCard.obj().nullable().fromJson(reader, adapterContext)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // StringAdapter, unlike NullableStringAdapter, is used for the required id and user
          // fields, so a JSON null there makes the read fail instead of storing null.
          2 ->
              sentDigitalGiftCardId =
                  StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // IntAdapter reads a non-null integer, so amount cannot be stored as null from the
          // stream.
          3 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 ->
              deliveryDate =
                  NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 ->
              acknowledgedAt =
                  NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 ->
              status =
                  SentDigitalGiftCardStatus_ResponseAdapter.fromJson(reader,
                      CustomScalarAdapters.Empty)
          7 ->
              recipientName =
                  NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 ->
              recipientPhone =
                  StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 ->
              recipientUserId =
                  StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 ->
              senderName =
                  NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 ->
              senderUserId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 ->
              senderBusinessName =
                  NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 ->
              senderBusinessImageUrl =
                  NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 ->
              message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 ->
              videoUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 ->
              replyMessage =
                  NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 ->
              replyVideoUrl =
                  NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The !! checks turn a missing required key into a NullPointerException here, after the
      // whole object has been consumed. Optional fields simply stay null when their keys are
      // absent.
      return com.pos.fragment.SentDigitalGiftCard(
        digitalGiftCard = digitalGiftCard,
        currency = currency!!,
        sentDigitalGiftCardId = sentDigitalGiftCardId!!,
        amount = amount!!,
        deliveryDate = deliveryDate,
        acknowledgedAt = acknowledgedAt,
        status = status!!,
        recipientName = recipientName,
        recipientPhone = recipientPhone!!,
        recipientUserId = recipientUserId!!,
        senderName = senderName,
        senderUserId = senderUserId!!,
        senderBusinessName = senderBusinessName,
        senderBusinessImageUrl = senderBusinessImageUrl,
        message = message,
        videoUrl = videoUrl,
        replyMessage = replyMessage,
        replyVideoUrl = replyVideoUrl
      )
    }

    /**
     * Emits all eighteen keys in RESPONSE_NAMES order and writes null explicitly for absent
     * optional values, so fromJson can read the output back. Like the inner adapter, it writes no
     * braces of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.SentDigitalGiftCard,
    ) {
      // The nested card goes through the same obj().nullable() wrapper used for reading, which
      // writes either null or a braced object with name and image.
      writer.name("digitalGiftCard")
      DigitalGiftCard.obj().nullable().toJson(writer, adapterContext,
          value.digitalGiftCard)

      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)

      writer.name("sentDigitalGiftCardId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.sentDigitalGiftCardId)

      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("deliveryDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deliveryDate)

      writer.name("acknowledgedAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.acknowledgedAt)

      writer.name("status")
      SentDigitalGiftCardStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.status)

      writer.name("recipientName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientName)

      writer.name("recipientPhone")
      // The required strings are written with StringAdapter, matching the non-null properties they
      // come from.
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientPhone)

      writer.name("recipientUserId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientUserId)

      writer.name("senderName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.senderName)

      writer.name("senderUserId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.senderUserId)

      writer.name("senderBusinessName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.senderBusinessName)

      writer.name("senderBusinessImageUrl")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.senderBusinessImageUrl)

      writer.name("message")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)

      writer.name("videoUrl")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.videoUrl)

      writer.name("replyMessage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.replyMessage)

      writer.name("replyVideoUrl")
      // Last key written; the key order here has no effect on reading, since fromJson matches keys
      // by name.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.replyVideoUrl)
    }
  }
}
