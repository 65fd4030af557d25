package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.RecipientStatus
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.RecipientStatus_ResponseAdapter
import s4.b_2
import s4.h_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Adapters for GiftRecipient and every nested type it holds. Each toJson writes its keys in the
 * same order as that adapter's RESPONSE_NAMES.
 */
object GiftRecipientImpl_ResponseAdapter {
  object GiftRecipient : t_2<com.pos.fragment.GiftRecipient> {
    /**
     * A key's position in this list is the number its fromJson branch matches on, so "recipientId"
     * is 0 and "gift" is 9. Reordering or inserting a name means renumbering the branches to
     * match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "recipientId", 
      "userId", 
      "status", 
      "name", 
      "deliveryDate", 
      "phoneNumber", 
      "email", 
      "message", 
      "sender", 
      "gift"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.GiftRecipient {
      var _recipientId: String? = null
      var _userId: String? = null
      var _status: RecipientStatus? = null
      var _name: String? = null
      var _deliveryDate: String? = null
      var _phoneNumber: String? = null
      var _email: String? = null
      var _message: com.pos.fragment.GiftRecipient.Message? = null
      var _sender: com.pos.fragment.GiftRecipient.Sender? = null
      var _gift: com.pos.fragment.GiftRecipient.Gift? = null
      // The loop ends at the first result that is not 0 to 9. A key that never arrives leaves its
      // variable null. A key that arrives twice keeps the later value.
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _recipientId = b_2.a.fromJson(reader, w_2.f)
          1 -> _userId = b_2.i.fromJson(reader, w_2.f)
          2 -> _status = RecipientStatus_ResponseAdapter.fromJson(reader, w_2.f)
          3 -> _name = b_2.a.fromJson(reader, w_2.f)
          4 -> _deliveryDate = b_2.i.fromJson(reader, w_2.f)
          5 -> _phoneNumber = b_2.i.fromJson(reader, w_2.f)
          6 -> _email = b_2.i.fromJson(reader, w_2.f)
          // Message and Gift choose their fragment fields from __typename, so both of those nested
          // objects must carry that key.
          7 -> _message = v_2.b(v_2.c(Message, true)).fromJson(reader, adapterContext)
          8 -> _sender = v_2.b(v_2.d(Sender, false, 1, null)).fromJson(reader, adapterContext)
          9 -> _gift = v_2.b(v_2.c(Gift, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // recipientId, status and name use !!, so if one is absent the read throws
      // NullPointerException. The other seven fields may come back null.
      return com.pos.fragment.GiftRecipient(
        recipientId = _recipientId!!,
        userId = _userId,
        status = _status!!,
        name = _name!!,
        deliveryDate = _deliveryDate,
        phoneNumber = _phoneNumber,
        email = _email,
        message = _message,
        sender = _sender,
        gift = _gift
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.GiftRecipient,
      adapterContext: u_2,
    ) {
      // Every key is written whether or not its value is null, so the output always holds all ten
      // names.
      writer.name("recipientId")
      b_2.a.toJson(writer, w_2.f, value.recipientId)
      writer.name("userId")
      b_2.i.toJson(writer,
          w_2.f, value.userId)
      writer.name("status")
      RecipientStatus_ResponseAdapter.toJson(writer,
          w_2.f, value.status)
      writer.name("name")
      b_2.a.toJson(writer, w_2.f, value.name)
      writer.name("deliveryDate")
      b_2.i.toJson(writer,
          w_2.f, value.deliveryDate)
      writer.name("phoneNumber")
      b_2.i.toJson(writer,
          w_2.f, value.phoneNumber)
      writer.name("email")
      b_2.i.toJson(writer,
          w_2.f, value.email)
      writer.name("message")
      v_2.b(v_2.c(Message, true)).toJson(writer, value.message, adapterContext)
      writer.name("sender")
      v_2.b(v_2.d(Sender, false, 1, null)).toJson(writer, value.sender, adapterContext)
      writer.name("gift")
      v_2.b(v_2.c(Gift, true)).toJson(writer, value.gift, adapterContext)
    }
  }

  object Sender : t_2<com.pos.fragment.GiftRecipient.Sender> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name", 
      "businessName", 
      "businessLogoUrl"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.GiftRecipient.Sender {
      var _name: String? = null
      var _businessName: String? = null
      var _businessLogoUrl: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _name = b_2.i.fromJson(reader, w_2.f)
          1 -> _businessName = b_2.i.fromJson(reader, w_2.f)
          2 -> _businessLogoUrl = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // All three Sender fields are nullable, so an empty object still builds a Sender, with every
      // field null.
      return com.pos.fragment.GiftRecipient.Sender(
        name = _name,
        businessName = _businessName,
        businessLogoUrl = _businessLogoUrl
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.GiftRecipient.Sender,
      adapterContext: u_2,
    ) {
      writer.name("name")
      b_2.i.toJson(writer,
          w_2.f, value.name)
      writer.name("businessName")
      b_2.i.toJson(writer,
          w_2.f, value.businessName)
      writer.name("businessLogoUrl")
      b_2.i.toJson(writer,
          w_2.f, value.businessLogoUrl)
    }
  }

  object Message : t_2<com.pos.fragment.GiftRecipient.Message> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.GiftRecipient.Message {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The fragment checks below need the typename, so a missing one fails here before either
      // fragment is read.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      var onGiftTextMessage: com.pos.fragment.GiftRecipient.OnGiftTextMessage? = null

      // Inline fragments are read again from the start when the typename matches
      if (h_2.a(h_2.c("GiftTextMessage"), adapterContext.b, __typename_, adapterContext.c, null)) {
        reader.y()
        onGiftTextMessage = OnGiftTextMessage.fromJson(reader, adapterContext)
      }
      // This check does not depend on the one above. A typename that matches neither leaves both
      // fragment fields null, and the Message carries only __typename.
      var onGiftVideoMessage: com.pos.fragment.GiftRecipient.OnGiftVideoMessage? = null

      if (h_2.a(h_2.c("GiftVideoMessage"), adapterContext.b, __typename_, adapterContext.c, null)) {
        reader.y()
        onGiftVideoMessage = OnGiftVideoMessage.fromJson(reader, adapterContext)
      }
      return com.pos.fragment.GiftRecipient.Message(
        __typename = __typename_,
        onGiftTextMessage = onGiftTextMessage,
        onGiftVideoMessage = onGiftVideoMessage
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.GiftRecipient.Message,
      adapterContext: u_2,
    ) {
      // __typename goes first, and each present fragment then writes its own keys straight into
      // this same object, with no wrapping key. An absent fragment writes nothing.
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // These are plain null checks. Both fragments are written if both are set, and a null
      // fragment adds no key at all.
      if (value.onGiftTextMessage != null) {
        OnGiftTextMessage.toJson(writer, value.onGiftTextMessage, adapterContext)
      }
      if (value.onGiftVideoMessage != null) {
        OnGiftVideoMessage.toJson(writer, value.onGiftVideoMessage, adapterContext)
      }
    }
  }

  object Gift : t_2<com.pos.fragment.GiftRecipient.Gift> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.GiftRecipient.Gift {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // As in Message, the typename is required before Voucher or SentDigitalGiftCard can be
      // matched.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      var onVoucher: com.pos.fragment.GiftRecipient.OnVoucher? = null

      // Inline fragments are read again from the start when the typename matches
      if (h_2.a(h_2.c("Voucher"), adapterContext.b, __typename_, adapterContext.c, null)) {
        reader.y()
        onVoucher = OnVoucher.fromJson(reader, adapterContext)
      }
      // This check does not depend on the Voucher check. If neither type matches, the Gift keeps
      // only its typename.
      var onSentDigitalGiftCard: com.pos.fragment.GiftRecipient.OnSentDigitalGiftCard? = null

      if (h_2.a(h_2.c("SentDigitalGiftCard"), adapterContext.b, __typename_, adapterContext.c, null)) {
        reader.y()
        onSentDigitalGiftCard = OnSentDigitalGiftCard.fromJson(reader, adapterContext)
      }
      return com.pos.fragment.GiftRecipient.Gift(
        __typename = __typename_,
        onVoucher = onVoucher,
        onSentDigitalGiftCard = onSentDigitalGiftCard
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.GiftRecipient.Gift,
      adapterContext: u_2,
    ) {
      // The Voucher or SentDigitalGiftCard keys are merged flat after __typename, which mirrors
      // how fromJson reads them from the same object.
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      if (value.onVoucher != null) {
        OnVoucher.toJson(writer, value.onVoucher, adapterContext)
      }
      if (value.onSentDigitalGiftCard != null) {
        OnSentDigitalGiftCard.toJson(writer, value.onSentDigitalGiftCard, adapterContext)
      }
    }
  }

  object DigitalGiftCard : t_2<com.pos.fragment.GiftRecipient.DigitalGiftCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name", 
      "image"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.GiftRecipient.DigitalGiftCard {
      var _name: String? = null
      var _image: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _name = b_2.i.fromJson(reader, w_2.f)
          1 -> _image = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Both fields are optional, so an empty object gives a DigitalGiftCard with name and image
      // null.
      return com.pos.fragment.GiftRecipient.DigitalGiftCard(
        name = _name,
        image = _image
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.GiftRecipient.DigitalGiftCard,
      adapterContext: u_2,
    ) {
      writer.name("name")
      b_2.i.toJson(writer,
          w_2.f, value.name)
      writer.name("image")
      b_2.i.toJson(writer,
          w_2.f, value.image)
    }
  }

  object Product : t_2<com.pos.fragment.GiftRecipient.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "productId", 
      "image", 
      "giftingImage", 
      "name"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.GiftRecipient.Product {
      var _productId: String? = null
      var _image: String? = null
      var _giftingImage: String? = null
      var _name: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _productId = b_2.a.fromJson(reader, w_2.f)
          1 -> _image = b_2.i.fromJson(reader, w_2.f)
          2 -> _giftingImage = b_2.i.fromJson(reader, w_2.f)
          3 -> _name = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Only productId is required here. A missing productId throws NullPointerException, while
      // image, giftingImage and name may be null.
      return com.pos.fragment.GiftRecipient.Product(
        productId = _productId!!,
        image = _image,
        giftingImage = _giftingImage,
        name = _name
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.GiftRecipient.Product,
      adapterContext: u_2,
    ) {
      writer.name("productId")
      b_2.a.toJson(writer, w_2.f, value.productId)
      writer.name("image")
      b_2.i.toJson(writer,
          w_2.f, value.image)
      writer.name("giftingImage")
      b_2.i.toJson(writer,
          w_2.f, value.giftingImage)
      writer.name("name")
      b_2.i.toJson(writer,
          w_2.f, value.name)
    }
  }

  object OnVoucher : t_2<com.pos.fragment.GiftRecipient.OnVoucher> {
    val RESPONSE_NAMES: List<String> = listOf(
      "voucherId", 
      "code", 
      "name", 
      "description", 
      "redeemedAt", 
      "redeemedOnOrderId", 
      "product"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.GiftRecipient.OnVoucher {
      var _voucherId: String? = null
      var _code: String? = null
      var _name: String? = null
      var _description: String? = null
      var _redeemedAt: String? = null
      var _redeemedOnOrderId: String? = null
      var _product: com.pos.fragment.GiftRecipient.Product? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _voucherId = b_2.a.fromJson(reader, w_2.f)
          1 -> _code = b_2.a.fromJson(reader, w_2.f)
          2 -> _name = b_2.i.fromJson(reader, w_2.f)
          3 -> _description = b_2.i.fromJson(reader, w_2.f)
          4 -> _redeemedAt = b_2.i.fromJson(reader, w_2.f)
          5 -> _redeemedOnOrderId = b_2.i.fromJson(reader, w_2.f)
          6 -> _product = v_2.b(v_2.d(Product, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // voucherId and code are required. The redemption fields and product stay null when absent.
      return com.pos.fragment.GiftRecipient.OnVoucher(
        voucherId = _voucherId!!,
        code = _code!!,
        name = _name,
        description = _description,
        redeemedAt = _redeemedAt,
        redeemedOnOrderId = _redeemedOnOrderId,
        product = _product
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.GiftRecipient.OnVoucher,
      adapterContext: u_2,
    ) {
      writer.name("voucherId")
      b_2.a.toJson(writer, w_2.f, value.voucherId)
      writer.name("code")
      b_2.a.toJson(writer, w_2.f, value.code)
      writer.name("name")
      b_2.i.toJson(writer,
          w_2.f, value.name)
      writer.name("description")
      b_2.i.toJson(writer,
          w_2.f, value.description)
      writer.name("redeemedAt")
      b_2.i.toJson(writer,
          w_2.f, value.redeemedAt)
      writer.name("redeemedOnOrderId")
      b_2.i.toJson(writer,
          w_2.f, value.redeemedOnOrderId)
      writer.name("product")
      v_2.b(v_2.d(Product, false, 1, null)).toJson(writer, value.product, adapterContext)
    }
  }

  object OnGiftTextMessage : t_2<com.pos.fragment.GiftRecipient.OnGiftTextMessage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "text"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.GiftRecipient.OnGiftTextMessage {
      var _text: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _text = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // text is required. A GiftTextMessage without it throws NullPointerException rather than
      // building an empty message.
      return com.pos.fragment.GiftRecipient.OnGiftTextMessage(
        text = _text!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.GiftRecipient.OnGiftTextMessage,
      adapterContext: u_2,
    ) {
      writer.name("text")
      b_2.a.toJson(writer, w_2.f, value.text)
    }
  }

  object OnGiftVideoMessage : t_2<com.pos.fragment.GiftRecipient.OnGiftVideoMessage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "videoUrl"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.GiftRecipient.OnGiftVideoMessage {
      var _videoUrl: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _videoUrl = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // videoUrl is required in the same way as text in OnGiftTextMessage.
      return com.pos.fragment.GiftRecipient.OnGiftVideoMessage(
        videoUrl = _videoUrl!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.GiftRecipient.OnGiftVideoMessage,
      adapterContext: u_2,
    ) {
      writer.name("videoUrl")
      b_2.a.toJson(writer, w_2.f, value.videoUrl)
    }
  }

  object OnSentDigitalGiftCard : t_2<com.pos.fragment.GiftRecipient.OnSentDigitalGiftCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "currency", 
      "digitalGiftCard", 
      "sentDigitalGiftCardId", 
      "amount"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.GiftRecipient.OnSentDigitalGiftCard {
      var _currency: Currency? = null
      var _digitalGiftCard: com.pos.fragment.GiftRecipient.DigitalGiftCard? = null
      var _sentDigitalGiftCardId: String? = null
      var _amount: Int? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, w_2.f)
          1 -> _digitalGiftCard = v_2.b(v_2.d(DigitalGiftCard, false, 1, null)).fromJson(reader, adapterContext)
          2 -> _sentDigitalGiftCardId = b_2.a.fromJson(reader, w_2.f)
          // amount is read as an Int and is stored exactly as received, with no scaling by
          // currency.
          3 -> _amount = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // currency, sentDigitalGiftCardId and amount are required. digitalGiftCard alone may be
      // null.
      return com.pos.fragment.GiftRecipient.OnSentDigitalGiftCard(
        currency = _currency!!,
        digitalGiftCard = _digitalGiftCard,
        sentDigitalGiftCardId = _sentDigitalGiftCardId!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.GiftRecipient.OnSentDigitalGiftCard,
      adapterContext: u_2,
    ) {
      // The keys are written in the order currency, digitalGiftCard, sentDigitalGiftCardId,
      // amount. That matches RESPONSE_NAMES, not the order of the fields in the constructor call.
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, w_2.f, value.currency)
      writer.name("digitalGiftCard")
      v_2.b(v_2.d(DigitalGiftCard, false, 1, null)).toJson(writer, value.digitalGiftCard, adapterContext)
      writer.name("sentDigitalGiftCardId")
      b_2.a.toJson(writer, w_2.f, value.sentDigitalGiftCardId)
      writer.name("amount")
      b_2.b.toJson(writer, w_2.f, value.amount)
    }
  }
}
