/*
 * Converts the GiftRecipient fragment between its JSON response form and Kotlin objects, with one
 * adapter object for each nested shape. GiftRecipient.fromJson reads the top-level keys and passes
 * the message, sender and gift sub-objects to the Message, Sender and Gift adapters. Message and
 * Gift read __typename first, then rewind and read the same object again through whichever
 * inline-fragment adapters match that type. OnVoucher reads a nested Product, and
 * OnSentDigitalGiftCard reads a nested DigitalGiftCard. Each toJson writes its keys in
 * RESPONSE_NAMES order and leaves opening and closing the object to the obj() wrapper or the
 * caller.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.RecipientStatus
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.RecipientStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * The adapters are singletons whose only fields are fixed name lists, so one instance can serve
 * every parse.
 */
object GiftRecipientImpl_ResponseAdapter {
  object GiftRecipient : Adapter<com.pos.fragment.GiftRecipient> {
    /**
     * Order matters here: selectName returns a matched key's position in this list, and the when
     * branches in fromJson are keyed by those positions. Adding or reordering a name means
     * renumbering the branches to match.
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

    /**
     * Each field is held in a nullable local while keys arrive, and the fragment is built only
     * after the loop ends. recipientId, status and name pass through !!, so an object lacking any
     * of them throws a NullPointerException once the loop has finished.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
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
      // The loop stops at the first selectName result outside 0 to 9. If a key repeats, the later
      // value overwrites the earlier one in its local.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Built-in String and enum fields are read with CustomScalarAdapters.Empty. Only the
          // nested object adapters receive the caller's adapterContext, which Message and Gift
          // need to evaluate their type conditions.
          0 -> _recipientId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _userId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _status = RecipientStatus_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _deliveryDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _phoneNumber = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Message and Gift are wrapped with obj(true), which buffers the nested object so that
          // their fromJson can rewind and read it more than once. Sender needs no rewind and uses
          // plain obj(). nullable() maps a JSON null to a Kotlin null.
          7 -> _message = Message.obj(true).nullable().fromJson(reader, adapterContext)
          8 -> _sender = Sender.obj().nullable().fromJson(reader, adapterContext)
          9 -> _gift = Gift.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Example: a response with recipientId and name but no status leaves _status null, so status
      // = _status!! throws. A missing userId or email simply stays null.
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

    /**
     * Writes every key, including those whose value is null; NullableStringAdapter writes those as
     * JSON null. The caller opens and closes the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.GiftRecipient,
    ) {
      writer.name("recipientId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientId)
      writer.name("userId")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.userId)
      writer.name("status")
      RecipientStatus_ResponseAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.status)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("deliveryDate")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.deliveryDate)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.phoneNumber)
      writer.name("email")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.email)
      writer.name("message")
      // Uses the same obj(true), obj() and nullable() wrappers as fromJson, so nested objects are
      // written the way they are read back.
      Message.obj(true).nullable().toJson(writer, adapterContext, value.message)
      writer.name("sender")
      Sender.obj().nullable().toJson(writer, adapterContext, value.sender)
      writer.name("gift")
      Gift.obj(true).nullable().toJson(writer, adapterContext, value.gift)
    }
  }

  /**
   * All three sender fields are nullable, so an object with none of these keys still yields a
   * Sender whose properties are all null.
   */
  object Sender : Adapter<com.pos.fragment.GiftRecipient.Sender> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name", 
      "businessName", 
      "businessLogoUrl"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.GiftRecipient.Sender {
      var _name: String? = null
      var _businessName: String? = null
      var _businessLogoUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _businessName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _businessLogoUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.GiftRecipient.Sender(
        name = _name,
        businessName = _businessName,
        businessLogoUrl = _businessLogoUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.GiftRecipient.Sender,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.name)
      writer.name("businessName")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.businessName)
      writer.name("businessLogoUrl")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.businessLogoUrl)
    }
  }

  object Message : Adapter<com.pos.fragment.GiftRecipient.Message> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * __typename is the only key this adapter reads itself; if it is absent, the code below throws
     * IllegalStateException. Each type condition is then tested on its own. With typename
     * GiftTextMessage only onGiftTextMessage is filled, and an unrecognised typename leaves both
     * fields null while still returning a Message.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.GiftRecipient.Message {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      var onGiftTextMessage: com.pos.fragment.GiftRecipient.OnGiftTextMessage? = null

      // Inline fragments are read again from the start when the typename matches
      if (possibleTypes("GiftTextMessage").evaluate(adapterContext.adapterContext.variables(), __typename_, adapterContext.adapterContext, null)) {
        // Rewinding relies on GiftRecipient having buffered this object with obj(true). The
        // fragment adapter then reads the keys it needs from the start of the object.
        reader.rewind()
        onGiftTextMessage = OnGiftTextMessage.fromJson(reader, adapterContext)
      }
      var onGiftVideoMessage: com.pos.fragment.GiftRecipient.OnGiftVideoMessage? = null

      // This check runs whether or not the one above matched, so it rewinds again rather than
      // relying on where OnGiftTextMessage left the reader.
      if (possibleTypes("GiftVideoMessage").evaluate(adapterContext.adapterContext.variables(), __typename_, adapterContext.adapterContext, null)) {
        reader.rewind()
        onGiftVideoMessage = OnGiftVideoMessage.fromJson(reader, adapterContext)
      }
      return com.pos.fragment.GiftRecipient.Message(
        __typename = __typename_,
        onGiftTextMessage = onGiftTextMessage,
        onGiftVideoMessage = onGiftVideoMessage
      )
    }

    /**
     * Inline-fragment fields are written flat into the same JSON object, right after __typename
     * and not under a nested key, which matches how fromJson reads them back. A null fragment
     * field writes nothing.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.GiftRecipient.Message,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      if (value.onGiftTextMessage != null) {
        OnGiftTextMessage.toJson(writer, adapterContext, value.onGiftTextMessage)
      }
      if (value.onGiftVideoMessage != null) {
        OnGiftVideoMessage.toJson(writer, adapterContext, value.onGiftVideoMessage)
      }
    }
  }

  object Gift : Adapter<com.pos.fragment.GiftRecipient.Gift> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Follows the same pattern as Message. For typename Voucher only onVoucher is set and
     * onSentDigitalGiftCard stays null; any other typename leaves both null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.GiftRecipient.Gift {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      var onVoucher: com.pos.fragment.GiftRecipient.OnVoucher? = null

      // Inline fragments are read again from the start when the typename matches
      if (possibleTypes("Voucher").evaluate(adapterContext.adapterContext.variables(), __typename_, adapterContext.adapterContext, null)) {
        reader.rewind()
        onVoucher = OnVoucher.fromJson(reader, adapterContext)
      }
      var onSentDigitalGiftCard: com.pos.fragment.GiftRecipient.OnSentDigitalGiftCard? = null

      if (possibleTypes("SentDigitalGiftCard").evaluate(adapterContext.adapterContext.variables(), __typename_, adapterContext.adapterContext, null)) {
        // Rewinds again because the Voucher branch may already have read this object to its end.
        reader.rewind()
        onSentDigitalGiftCard = OnSentDigitalGiftCard.fromJson(reader, adapterContext)
      }
      return com.pos.fragment.GiftRecipient.Gift(
        __typename = __typename_,
        onVoucher = onVoucher,
        onSentDigitalGiftCard = onSentDigitalGiftCard
      )
    }

    /**
     * Only the non-null branches are written, and their keys share one object with __typename. If
     * both branches were set, their keys would follow one another in that same object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.GiftRecipient.Gift,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      if (value.onVoucher != null) {
        OnVoucher.toJson(writer, adapterContext, value.onVoucher)
      }
      if (value.onSentDigitalGiftCard != null) {
        OnSentDigitalGiftCard.toJson(writer, adapterContext, value.onSentDigitalGiftCard)
      }
    }
  }

  object DigitalGiftCard : Adapter<com.pos.fragment.GiftRecipient.DigitalGiftCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name", 
      "image"
    )

    /**
     * Both fields are nullable, so a card object with neither key gives a DigitalGiftCard holding
     * two nulls.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.GiftRecipient.DigitalGiftCard {
      var _name: String? = null
      var _image: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.GiftRecipient.DigitalGiftCard(
        name = _name,
        image = _image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.GiftRecipient.DigitalGiftCard,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.image)
    }
  }

  object Product : Adapter<com.pos.fragment.GiftRecipient.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "productId", 
      "image", 
      "giftingImage", 
      "name"
    )

    /**
     * productId is the only required key. image, giftingImage and name stay null when they are
     * absent.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.GiftRecipient.Product {
      var _productId: String? = null
      var _image: String? = null
      var _giftingImage: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _giftingImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.GiftRecipient.Product(
        productId = _productId!!,
        image = _image,
        giftingImage = _giftingImage,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.GiftRecipient.Product,
    ) {
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("image")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.image)
      writer.name("giftingImage")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.giftingImage)
      writer.name("name")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.name)
    }
  }

  object OnVoucher : Adapter<com.pos.fragment.GiftRecipient.OnVoucher> {
    val RESPONSE_NAMES: List<String> = listOf(
      "voucherId", 
      "code", 
      "name", 
      "description", 
      "redeemedAt", 
      "redeemedOnOrderId", 
      "product"
    )

    /**
     * Reads the rewound Gift object, which also holds __typename; that key is not in this
     * adapter's list. voucherId and code are required and end in !!, while the redemption fields
     * stay null when absent.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.GiftRecipient.OnVoucher {
      var _voucherId: String? = null
      var _code: String? = null
      var _name: String? = null
      var _description: String? = null
      var _redeemedAt: String? = null
      var _redeemedOnOrderId: String? = null
      var _product: com.pos.fragment.GiftRecipient.Product? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _voucherId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _code = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _redeemedAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _redeemedOnOrderId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Product uses plain obj() because nothing rewinds inside it.
          6 -> _product = Product.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.GiftRecipient.OnVoucher,
    ) {
      writer.name("voucherId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.voucherId)
      writer.name("code")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
      writer.name("name")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.description)
      writer.name("redeemedAt")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.redeemedAt)
      writer.name("redeemedOnOrderId")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.redeemedOnOrderId)
      writer.name("product")
      Product.obj().nullable().toJson(writer, adapterContext, value.product)
    }
  }

  object OnGiftTextMessage : Adapter<com.pos.fragment.GiftRecipient.OnGiftTextMessage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "text"
    )

    /**
     * Runs after Message has rewound the reader. text is required, so a GiftTextMessage object
     * without it throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.GiftRecipient.OnGiftTextMessage {
      var _text: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.GiftRecipient.OnGiftTextMessage(
        text = _text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.GiftRecipient.OnGiftTextMessage,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.text)
    }
  }

  object OnGiftVideoMessage : Adapter<com.pos.fragment.GiftRecipient.OnGiftVideoMessage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "videoUrl"
    )

    /**
     * videoUrl is required and is read as a plain String. Nothing here checks that it is a valid
     * URL.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.GiftRecipient.OnGiftVideoMessage {
      var _videoUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _videoUrl = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.GiftRecipient.OnGiftVideoMessage(
        videoUrl = _videoUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.GiftRecipient.OnGiftVideoMessage,
    ) {
      writer.name("videoUrl")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.videoUrl)
    }
  }

  object OnSentDigitalGiftCard : Adapter<com.pos.fragment.GiftRecipient.OnSentDigitalGiftCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "currency", 
      "digitalGiftCard", 
      "sentDigitalGiftCardId", 
      "amount"
    )

    /**
     * currency, sentDigitalGiftCardId and amount are required, and amount must be read by
     * IntAdapter as a whole number. Example: an object with currency, sentDigitalGiftCardId "s1"
     * and amount 500 but no digitalGiftCard key builds a card whose digitalGiftCard is null.
     * Without amount, the !! throws instead.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.GiftRecipient.OnSentDigitalGiftCard {
      var _currency: Currency? = null
      var _digitalGiftCard: com.pos.fragment.GiftRecipient.DigitalGiftCard? = null
      var _sentDigitalGiftCardId: String? = null
      var _amount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _digitalGiftCard = DigitalGiftCard.obj().nullable().fromJson(reader, adapterContext)
          2 -> _sentDigitalGiftCardId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.GiftRecipient.OnSentDigitalGiftCard(
        currency = _currency!!,
        digitalGiftCard = _digitalGiftCard,
        sentDigitalGiftCardId = _sentDigitalGiftCardId!!,
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.GiftRecipient.OnSentDigitalGiftCard,
    ) {
      // The enum goes through the same empty-context pattern as status in GiftRecipient, and
      // IntAdapter writes amount as a JSON number.
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("digitalGiftCard")
      DigitalGiftCard.obj().nullable().toJson(writer, adapterContext, value.digitalGiftCard)
      writer.name("sentDigitalGiftCardId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sentDigitalGiftCardId)
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }
}
