package com.auth.adapter

import com.auth.fragment.TalsabexAccessTokenImpl_ResponseAdapter
import com.auth.fragment.TalsabexRefreshTokenImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Adapters for the UpgradeLegacyToken result, one per nested object. Each reads its fields into
 * locals and builds the value only after the loop ends.
 */
public object UpgradeLegacyToken_ResponseAdapter {
  public object Data : t_2<com.auth.UpgradeLegacyToken.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "upgradeLegacyToken"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.auth.UpgradeLegacyToken.Data {
      var _upgradeLegacyToken: com.auth.UpgradeLegacyToken.UpgradeLegacyTokenPayload? = null
      // Loops until a value outside the handled branches comes back. A field that never appears
      // leaves its local null, so an absent upgradeLegacyToken yields Data with a null payload.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _upgradeLegacyToken =
              v_2.b(v_2.c(UpgradeLegacyToken)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.auth.UpgradeLegacyToken.Data(
        upgradeLegacyToken = _upgradeLegacyToken
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.auth.UpgradeLegacyToken.Data,
      adapterContext: u_2,
    ) {
      writer.name("upgradeLegacyToken")
      v_2.b(v_2.c(UpgradeLegacyToken)).toJson(writer, value.upgradeLegacyToken,
          adapterContext)
    }
  }

  public object UpgradeLegacyToken : t_2<com.auth.UpgradeLegacyToken.UpgradeLegacyTokenPayload> {
    /**
     * Branch 0 reads accessToken and branch 1 reads refreshToken, matching this list's order.
     * Reordering the list without the branches would swap the two tokens.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "accessToken",
      "refreshToken"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.auth.UpgradeLegacyToken.UpgradeLegacyTokenPayload {
      var _accessToken: com.auth.UpgradeLegacyToken.AccessToken? = null
      var _refreshToken: com.auth.UpgradeLegacyToken.RefreshToken? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _accessToken = v_2.b(v_2.c(AccessToken, true)).fromJson(reader, adapterContext)
          // A repeated key overwrites the earlier value, so the last one read wins.
          1 -> _refreshToken = v_2.b(v_2.c(RefreshToken, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.auth.UpgradeLegacyToken.UpgradeLegacyTokenPayload(
        accessToken = _accessToken,
        refreshToken = _refreshToken
      )
    }

    /**
     * Both keys are written every time and in list order, even when a token is null.
     */
    override fun toJson(
      writer: g_2,
      value: com.auth.UpgradeLegacyToken.UpgradeLegacyTokenPayload,
      adapterContext: u_2,
    ) {
      writer.name("accessToken")
      v_2.b(v_2.c(AccessToken, true)).toJson(writer, value.accessToken, adapterContext)
      writer.name("refreshToken")
      v_2.b(v_2.c(RefreshToken, true)).toJson(writer, value.refreshToken, adapterContext)
    }
  }

  public object AccessToken : t_2<com.auth.UpgradeLegacyToken.AccessToken> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.auth.UpgradeLegacyToken.AccessToken {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // The typename must be captured here, before the fragment adapter consumes the same
          // object.
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it as well
      reader.y()
      val talsabexAccessToken = TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.fromJson(reader,
          adapterContext)

      // Throws NullPointerException when the object carried no __typename.
      return com.auth.UpgradeLegacyToken.AccessToken(
        __typename = __typename!!,
        talsabexAccessToken = talsabexAccessToken
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.auth.UpgradeLegacyToken.AccessToken,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Fragment fields go into the same object right after __typename, mirroring fromJson reading
      // one object twice.
      TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.toJson(writer, value.talsabexAccessToken,
          adapterContext)
    }
  }

  public object RefreshToken : t_2<com.auth.UpgradeLegacyToken.RefreshToken> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.auth.UpgradeLegacyToken.RefreshToken {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // Captured before the fragment adapter reads the object.
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it as well
      reader.y()
      val talsabexRefreshToken = TalsabexRefreshTokenImpl_ResponseAdapter.TalsabexRefreshToken.fromJson(reader,
          adapterContext)

      // Fails with NullPointerException if __typename was absent.
      return com.auth.UpgradeLegacyToken.RefreshToken(
        __typename = __typename!!,
        talsabexRefreshToken = talsabexRefreshToken
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.auth.UpgradeLegacyToken.RefreshToken,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      TalsabexRefreshTokenImpl_ResponseAdapter.TalsabexRefreshToken.toJson(writer, value.talsabexRefreshToken,
          adapterContext)
    }
  }
}
