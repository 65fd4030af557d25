/*
 * Converts a gift card fragment between JSON and its Kotlin model using Apollo's streaming reader
 * and writer. The outer adapter reads keys by their position in RESPONSE_NAMES. It hands the
 * nested account and QR code objects to the two nested adapters, each wrapped so a JSON null
 * becomes a Kotlin null. The account adapter reads __typename and then rewinds, so the brand
 * account fragment adapter parses that same object a second time. That is why the account field is
 * wrapped with obj(true), which buffers the object so the rewind can work.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object TalsabexGiftcardImpl_ResponseAdapter {
  public object TalsabexGiftcard : Adapter<com.pos.fragment.TalsabexGiftcard> {
    /**
     * selectName returns an index into this list, so the when branches below depend on this exact
     * order; reordering one without the other assigns values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("giftcardId", "code", "account", "attribution", "expiresAt", "qrCodeUrl", "senderId", "recipientId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexGiftcard {
      var giftcardId : kotlin.String? = null
      var code : kotlin.String? = null
      var account : com.pos.fragment.TalsabexGiftcard.Account? = null
      var attribution : kotlin.String? = null
      var expiresAt : kotlin.String? = null
      var qrCodeUrl : com.pos.fragment.TalsabexGiftcard.QrCodeUrl? = null
      var senderId : kotlin.String? = null
      var recipientId : kotlin.String? = null

      // Each pass reads one key; any result outside 0 to 7 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> giftcardId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> code = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Nullable object adapters for the nested selections
          2 -> account = Account.obj(true).nullable().fromJson(reader, adapterContext)
          // These optional scalars accept JSON null and stay null when their key never appears.
          3 -> attribution = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> expiresAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Plain obj() without buffering is enough here because the QR code adapter never
          // rewinds.
          5 -> qrCodeUrl = QrCodeUrl.obj().nullable().fromJson(reader, adapterContext)
          6 -> senderId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> recipientId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Only giftcardId and code are required, so a response missing either fails here with a
      // NullPointerException.
      return com.pos.fragment.TalsabexGiftcard(
        giftcardId = giftcardId!!,
        code = code!!,
        account = account,
        attribution = attribution,
        expiresAt = expiresAt,
        qrCodeUrl = qrCodeUrl,
        senderId = senderId,
        recipientId = recipientId
      )
    }

    /**
     * Writes only name and value pairs; opening and closing the surrounding JSON object is left to
     * the wrapper around this adapter, as obj() does for the nested fields.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexGiftcard,
    ) {
      writer.name("giftcardId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.giftcardId)
      writer.name("code")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
      writer.name("account")
      // A null account is written as JSON null through the nullable() wrapper.
      Account.obj(true).nullable().toJson(writer, adapterContext, value.account)
      writer.name("attribution")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.attribution)
      writer.name("expiresAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
      writer.name("qrCodeUrl")
      QrCodeUrl.obj().nullable().toJson(writer, adapterContext, value.qrCodeUrl)
      writer.name("senderId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.senderId)
      writer.name("recipientId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientId)
    }
  }

  public object QrCodeUrl : Adapter<com.pos.fragment.TalsabexGiftcard.QrCodeUrl> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "expiresAt")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexGiftcard.QrCodeUrl {
      var url : kotlin.String? = null
      var expiresAt : kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Unlike the gift card's own expiresAt, this one is required and read with the non-null
          // adapter.
          1 -> expiresAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Both url and expiresAt are required, so a QR code object lacking either throws here.
      return com.pos.fragment.TalsabexGiftcard.QrCodeUrl(
        url = url!!,
        expiresAt = expiresAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexGiftcard.QrCodeUrl,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
    }
  }

  public object Account : Adapter<com.pos.fragment.TalsabexGiftcard.Account> {
    /**
     * Only __typename is selected here; the rest of the object's fields are read by the brand
     * account fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexGiftcard.Account {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // Parses the whole account object from its start, so the brand account fields come from the
      // same JSON as __typename.
      val brandAccount = BrandAccountImpl_ResponseAdapter.BrandAccount.fromJson(reader, adapterContext)

      // __typename is required; an account object without it throws a NullPointerException.
      return com.pos.fragment.TalsabexGiftcard.Account(
        __typename = __typename!!,
        brandAccount = brandAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexGiftcard.Account,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename rather than
      // under a separate key, which matches how fromJson reads them back from one object.
      BrandAccountImpl_ResponseAdapter.BrandAccount.toJson(writer, adapterContext, value.brandAccount)
    }
  }
}
