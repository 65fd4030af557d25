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
 * Adapters for the ValidateRefreshTokenRequest result. They have the same shape as the
 * UpgradeLegacyToken ones, differing only in the generated model classes they build.
 */
public object ValidateRefreshTokenRequest_ResponseAdapter {
  public object Data : t_2<com.auth.ValidateRefreshTokenRequest.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "validateRefreshTokenRequest"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.auth.ValidateRefreshTokenRequest.Data {
      var _validateRefreshTokenRequest: com.auth.ValidateRefreshTokenRequest.ValidateRefreshTokenRequestPayload? =
          null
      // Exits on the first value that is not branch 0. A response without
      // validateRefreshTokenRequest produces Data whose payload is null rather than an error.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _validateRefreshTokenRequest =
              v_2.b(v_2.c(ValidateRefreshTokenRequest)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.auth.ValidateRefreshTokenRequest.Data(
        validateRefreshTokenRequest = _validateRefreshTokenRequest
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.auth.ValidateRefreshTokenRequest.Data,
      adapterContext: u_2,
    ) {
      writer.name("validateRefreshTokenRequest")
      v_2.b(v_2.c(ValidateRefreshTokenRequest)).toJson(writer,
          value.validateRefreshTokenRequest, adapterContext)
    }
  }

  public object ValidateRefreshTokenRequest : t_2<com.auth.ValidateRefreshTokenRequest.ValidateRefreshTokenRequestPayload> {
    /**
     * The indexes in the when below follow this order: 0 is accessToken and 1 is refreshToken.
     * Keep the list and the branches in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "accessToken",
      "refreshToken"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.auth.ValidateRefreshTokenRequest.ValidateRefreshTokenRequestPayload {
      var _accessToken: com.auth.ValidateRefreshTokenRequest.AccessToken? = null
      var _refreshToken: com.auth.ValidateRefreshTokenRequest.RefreshToken? = null
      // Either token may be missing. Its local then stays null, and the payload is built with a
      // null token. A key seen twice keeps its last value.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _accessToken = v_2.b(v_2.c(AccessToken, true)).fromJson(reader, adapterContext)
          1 -> _refreshToken = v_2.b(v_2.c(RefreshToken, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.auth.ValidateRefreshTokenRequest.ValidateRefreshTokenRequestPayload(
        accessToken = _accessToken,
        refreshToken = _refreshToken
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.auth.ValidateRefreshTokenRequest.ValidateRefreshTokenRequestPayload,
      adapterContext: u_2,
    ) {
      // Writes both names unconditionally, so a null token is still emitted under its key.
      writer.name("accessToken")
      v_2.b(v_2.c(AccessToken, true)).toJson(writer, value.accessToken, adapterContext)
      writer.name("refreshToken")
      v_2.b(v_2.c(RefreshToken, true)).toJson(writer, value.refreshToken, adapterContext)
    }
  }

  public object AccessToken : t_2<com.auth.ValidateRefreshTokenRequest.AccessToken> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.auth.ValidateRefreshTokenRequest.AccessToken {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // Must run before the fragment adapter, which consumes the whole object.
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it as well
      reader.y()
      val talsabexAccessToken = TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.fromJson(reader,
          adapterContext)

      // The non-null assertion throws if the object had no __typename, so that field is required
      // here.
      return com.auth.ValidateRefreshTokenRequest.AccessToken(
        __typename = __typename!!,
        talsabexAccessToken = talsabexAccessToken
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.auth.ValidateRefreshTokenRequest.AccessToken,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The fragment's fields follow __typename inside the same object.
      TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.toJson(writer, value.talsabexAccessToken,
          adapterContext)
    }
  }

  public object RefreshToken : t_2<com.auth.ValidateRefreshTokenRequest.RefreshToken> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.auth.ValidateRefreshTokenRequest.RefreshToken {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // Read first, since the fragment adapter below takes over the object afterwards.
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it as well
      reader.y()
      val talsabexRefreshToken = TalsabexRefreshTokenImpl_ResponseAdapter.TalsabexRefreshToken.fromJson(reader,
          adapterContext)

      // Throws NullPointerException when __typename never appeared.
      return com.auth.ValidateRefreshTokenRequest.RefreshToken(
        __typename = __typename!!,
        talsabexRefreshToken = talsabexRefreshToken
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.auth.ValidateRefreshTokenRequest.RefreshToken,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      TalsabexRefreshTokenImpl_ResponseAdapter.TalsabexRefreshToken.toJson(writer, value.talsabexRefreshToken,
          adapterContext)
    }
  }
}
