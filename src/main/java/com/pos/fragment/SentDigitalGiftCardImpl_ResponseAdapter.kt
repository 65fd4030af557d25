package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.SentDigitalGiftCardStatus
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.SentDigitalGiftCardStatus_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

public object SentDigitalGiftCardImpl_ResponseAdapter {
  public object DigitalGiftCard : t_2<com.pos.fragment.SentDigitalGiftCard.DigitalGiftCard> {
    /**
     * The indexes 0 and 1 in fromJson follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "image")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.SentDigitalGiftCard.DigitalGiftCard {
      var name: String? = null
      var image: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> name = b_2.i.fromJson(reader, w_2.f)
          1 -> image = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Both fields are optional, so a card that matched neither name still builds, with name and
      // image both null.
      return com.pos.fragment.SentDigitalGiftCard.DigitalGiftCard(
        name = name,
        image = image
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.SentDigitalGiftCard.DigitalGiftCard,
      adapterContext: u_2,
    ) {
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)

      writer.name("image")
      b_2.i.toJson(writer, w_2.f, value.image)
    }
  }

  public object SentDigitalGiftCard : t_2<com.pos.fragment.SentDigitalGiftCard> {
    /**
     * Each position here is the index matched by the when branches in fromJson, so reordering or
     * inserting a name silently binds values to the wrong fields; keep the list and the branch
     * numbers in step.
     */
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

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.SentDigitalGiftCard {
      // Every field starts as null, so a field whose name never matched keeps that null until the
      // construction below.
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
        // Any result outside 0 to 17 ends the loop. If the same index comes up twice, the later
        // value overwrites the earlier one.
        when (reader.O2(RESPONSE_NAMES)) {
          // This nested adapter gets the caller's adapterContext, while the flat fields get w_2.f;
          // the write side at line 174 does the same.
          0 -> digitalGiftCard =
              v_2.b(v_2.d(DigitalGiftCard)).fromJson(reader, adapterContext)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, w_2.f)
          2 ->
              sentDigitalGiftCardId =
                  b_2.a.fromJson(reader, w_2.f)
          3 -> amount = b_2.b.fromJson(reader, w_2.f)
          4 ->
              deliveryDate =
                  b_2.i.fromJson(reader, w_2.f)
          5 ->
              acknowledgedAt =
                  b_2.i.fromJson(reader, w_2.f)
          6 ->
              status =
                  SentDigitalGiftCardStatus_ResponseAdapter.fromJson(reader,
                      w_2.f)
          7 ->
              recipientName =
                  b_2.i.fromJson(reader, w_2.f)
          8 ->
              recipientPhone =
                  b_2.a.fromJson(reader, w_2.f)
          9 ->
              recipientUserId =
                  b_2.a.fromJson(reader, w_2.f)
          10 ->
              senderName =
                  b_2.i.fromJson(reader, w_2.f)
          11 ->
              senderUserId = b_2.a.fromJson(reader, w_2.f)
          12 ->
              senderBusinessName =
                  b_2.i.fromJson(reader, w_2.f)
          13 ->
              senderBusinessImageUrl =
                  b_2.i.fromJson(reader, w_2.f)
          14 ->
              message = b_2.i.fromJson(reader, w_2.f)
          15 ->
              videoUrl = b_2.i.fromJson(reader, w_2.f)
          16 ->
              replyMessage =
                  b_2.i.fromJson(reader, w_2.f)
          17 ->
              replyVideoUrl =
                  b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Seven fields are forced with !!: currency, sentDigitalGiftCardId, amount, status,
      // recipientPhone, recipientUserId and senderUserId. If any of them was never matched, or was
      // read as null, a NullPointerException is thrown here. The other eleven, including
      // digitalGiftCard, simply stay null.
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

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.SentDigitalGiftCard,
      adapterContext: u_2,
    ) {
      // Names are written in the same order as RESPONSE_NAMES. Every field is always written,
      // whether or not it holds a value.
      writer.name("digitalGiftCard")
      v_2.b(v_2.d(DigitalGiftCard)).toJson(writer, value.digitalGiftCard,
          adapterContext)

      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, w_2.f, value.currency)

      writer.name("sentDigitalGiftCardId")
      b_2.a.toJson(writer, w_2.f,
          value.sentDigitalGiftCardId)

      writer.name("amount")
      b_2.b.toJson(writer, w_2.f, value.amount)

      writer.name("deliveryDate")
      b_2.i.toJson(writer, w_2.f, value.deliveryDate)

      writer.name("acknowledgedAt")
      b_2.i.toJson(writer, w_2.f,
          value.acknowledgedAt)

      writer.name("status")
      SentDigitalGiftCardStatus_ResponseAdapter.toJson(writer, w_2.f,
          value.status)

      writer.name("recipientName")
      b_2.i.toJson(writer, w_2.f, value.recipientName)

      writer.name("recipientPhone")
      b_2.a.toJson(writer, w_2.f, value.recipientPhone)

      writer.name("recipientUserId")
      b_2.a.toJson(writer, w_2.f, value.recipientUserId)

      writer.name("senderName")
      b_2.i.toJson(writer, w_2.f, value.senderName)

      writer.name("senderUserId")
      b_2.a.toJson(writer, w_2.f, value.senderUserId)

      writer.name("senderBusinessName")
      b_2.i.toJson(writer, w_2.f,
          value.senderBusinessName)

      writer.name("senderBusinessImageUrl")
      b_2.i.toJson(writer, w_2.f,
          value.senderBusinessImageUrl)

      writer.name("message")
      b_2.i.toJson(writer, w_2.f, value.message)

      writer.name("videoUrl")
      b_2.i.toJson(writer, w_2.f, value.videoUrl)

      writer.name("replyMessage")
      b_2.i.toJson(writer, w_2.f, value.replyMessage)

      writer.name("replyVideoUrl")
      b_2.i.toJson(writer, w_2.f, value.replyVideoUrl)
    }
  }
}
