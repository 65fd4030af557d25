package com.pos.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

public object TalsabexGiftcardImpl_ResponseAdapter {
  public object TalsabexGiftcard : t_2<com.pos.fragment.TalsabexGiftcard> {
    /**
     * The list position is the index matched in fromJson's when branches, so reordering or
     * inserting names shifts which variable each value lands in.
     */
    public val RESPONSE_NAMES: List<String> = listOf("giftcardId", "code", "account", "attribution", "expiresAt", "qrCodeUrl", "senderId", "recipientId")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.TalsabexGiftcard {
      var giftcardId : kotlin.String? = null
      var code : kotlin.String? = null
      var account : com.pos.fragment.TalsabexGiftcard.Account? = null
      var attribution : kotlin.String? = null
      var expiresAt : kotlin.String? = null
      var qrCodeUrl : com.pos.fragment.TalsabexGiftcard.QrCodeUrl? = null
      var senderId : kotlin.String? = null
      var recipientId : kotlin.String? = null

      // Any index other than 0–7 ends the loop. Fields never seen keep their null start value.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> giftcardId = b_2.a.fromJson(reader, w_2.f)
          1 -> code = b_2.a.fromJson(reader, w_2.f)
          // Nullable object adapters for the nested selections
          2 -> account = v_2.b(v_2.c(Account, true)).fromJson(reader, adapterContext)
          3 -> attribution = b_2.i.fromJson(reader, w_2.f)
          4 -> expiresAt = b_2.i.fromJson(reader, w_2.f)
          5 -> qrCodeUrl = v_2.b(v_2.d(QrCodeUrl, false, 1, null)).fromJson(reader, adapterContext)
          6 -> senderId = b_2.i.fromJson(reader, w_2.f)
          7 -> recipientId = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // giftcardId and code are required: if either was never read or was null, !! throws
      // NullPointerException. The other fields may stay null.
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
     * Names are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexGiftcard,
      adapterContext: u_2,
    ) {
      writer.name("giftcardId")
      b_2.a.toJson(writer, w_2.f, value.giftcardId)
      writer.name("code")
      b_2.a.toJson(writer, w_2.f, value.code)
      writer.name("account")
      v_2.b(v_2.c(Account, true)).toJson(writer, value.account, adapterContext)
      writer.name("attribution")
      b_2.i.toJson(writer, w_2.f, value.attribution)
      writer.name("expiresAt")
      b_2.i.toJson(writer, w_2.f, value.expiresAt)
      writer.name("qrCodeUrl")
      v_2.b(v_2.d(QrCodeUrl, false, 1, null)).toJson(writer, value.qrCodeUrl, adapterContext)
      writer.name("senderId")
      b_2.i.toJson(writer, w_2.f, value.senderId)
      writer.name("recipientId")
      b_2.i.toJson(writer, w_2.f, value.recipientId)
    }
  }

  public object QrCodeUrl : t_2<com.pos.fragment.TalsabexGiftcard.QrCodeUrl> {
    /**
     * Position 0 feeds url and position 1 feeds expiresAt in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "expiresAt")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.TalsabexGiftcard.QrCodeUrl {
      var url : kotlin.String? = null
      var expiresAt : kotlin.String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> url = b_2.a.fromJson(reader, w_2.f)
          1 -> expiresAt = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // Both fields are required here, unlike the outer expiresAt, which may be null; a missing
      // one makes !! throw.
      return com.pos.fragment.TalsabexGiftcard.QrCodeUrl(
        url = url!!,
        expiresAt = expiresAt!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexGiftcard.QrCodeUrl,
      adapterContext: u_2,
    ) {
      writer.name("url")
      b_2.a.toJson(writer, w_2.f, value.url)
      writer.name("expiresAt")
      b_2.a.toJson(writer, w_2.f, value.expiresAt)
    }
  }

  public object Account : t_2<com.pos.fragment.TalsabexGiftcard.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.TalsabexGiftcard.Account {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.y()
      // This parses the rewound object, so its fields come from the same JSON object that supplied
      // __typename.
      val brandAccount = BrandAccountImpl_ResponseAdapter.BrandAccount.fromJson(reader, adapterContext)

      return com.pos.fragment.TalsabexGiftcard.Account(
        __typename = __typename!!,
        brandAccount = brandAccount
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexGiftcard.Account,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The fragment's fields follow __typename in the same JSON object, with no wrapping name, so
      // Account serializes as one flat object.
      BrandAccountImpl_ResponseAdapter.BrandAccount.toJson(writer, value.brandAccount, adapterContext)
    }
  }
}
