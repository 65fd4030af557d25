package com.auth.adapter

import com.auth.RefreshAccessToken
import com.auth.fragment.TalsabexAccessTokenImpl_ResponseAdapter
import com.auth.fragment.TalsabexRefreshTokenImpl_ResponseAdapter
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.JsonAdapter
import graphql.ScalarAdapters
import graphql.ResponseAdapters
import json.JsonReader2
import json.JsonWriter2

object RefreshAccessToken_ResponseAdapter {
  /**
   * Holds __typename together with the TalsabexAccessToken fragment. The fragment is read from the
   * same reader.
   */
  object AccessToken : JsonAdapter<RefreshAccessToken.AccessToken> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RefreshAccessToken.AccessToken {
      var _typename: String? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = ScalarAdapters.stringAdapter.fromJson(reader,
                  CustomScalarAdapters.DEFAULT)
              else -> break
          }
      }
      reader.skipValue()

      // The fragment adapter takes the reader where the steps above left it, so it has to run
      // after __typename is handled.
      val __talsabexAccessToken = TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.fromJson(reader, adapterContext)
      // __typename is required. The fragment value is passed through without a null check.
      return RefreshAccessToken.AccessToken(
        __typename = _typename!!,
        talsabexAccessToken = __talsabexAccessToken
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: RefreshAccessToken.AccessToken,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      // No field name is written before this call, so the fragment's output comes straight after
      // __typename.
      TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.toJson(writer, value.talsabexAccessToken, adapterContext)
    }
  }

  object Data : JsonAdapter<RefreshAccessToken.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestAccessToken")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RefreshAccessToken.Data {
      // The result may be null. If the field is absent or null, Data holds null and nothing
      // throws.
      var _requestAccessToken: RefreshAccessToken.RequestAccessToken? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _requestAccessToken =
                  ResponseAdapters.nullable(ResponseAdapters.obj(RequestAccessToken))
                  .fromJson(reader, adapterContext)
              else -> break
          }
      }
      return RefreshAccessToken.Data(
        requestAccessToken = _requestAccessToken
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: RefreshAccessToken.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("requestAccessToken")
      ResponseAdapters.nullable(ResponseAdapters.obj(RequestAccessToken)).toJson(writer,
          value.requestAccessToken, adapterContext)
    }
  }

  /**
   * Same as AccessToken, but for the TalsabexRefreshToken fragment.
   */
  object RefreshToken : JsonAdapter<RefreshAccessToken.RefreshToken> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RefreshAccessToken.RefreshToken {
      var _typename: String? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = ScalarAdapters.stringAdapter.fromJson(reader,
                  CustomScalarAdapters.DEFAULT)
              else -> break
          }
      }
      reader.skipValue()

      val __talsabexRefreshToken = TalsabexRefreshTokenImpl_ResponseAdapter.TalsabexRefreshToken.fromJson(reader, adapterContext)
      return RefreshAccessToken.RefreshToken(
        __typename = _typename!!,
        talsabexRefreshToken = __talsabexRefreshToken
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: RefreshAccessToken.RefreshToken,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      TalsabexRefreshTokenImpl_ResponseAdapter.TalsabexRefreshToken.toJson(writer, value.talsabexRefreshToken, adapterContext)
    }
  }

  object RequestAccessToken : JsonAdapter<RefreshAccessToken.RequestAccessToken> {
    /**
     * Both tokens are optional, and either one can be null on its own.
     */
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        RefreshAccessToken.RequestAccessToken {
      var _accessToken: RefreshAccessToken.AccessToken? = null
      var _refreshToken: RefreshAccessToken.RefreshToken? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              // The second obj argument is true here and in toJson. Keep the two sides the same.
              0 -> _accessToken = ResponseAdapters.nullable(ResponseAdapters.obj(AccessToken,
                  true)).fromJson(reader, adapterContext)
              1 -> _refreshToken = ResponseAdapters.nullable(ResponseAdapters.obj(RefreshToken,
                  true)).fromJson(reader, adapterContext)
              else -> break
          }
      }
      return RefreshAccessToken.RequestAccessToken(
        accessToken = _accessToken,
        refreshToken = _refreshToken
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: RefreshAccessToken.RequestAccessToken,
      adapterContext: AdapterContext,
    ) {
      writer.name("accessToken")
      ResponseAdapters.nullable(ResponseAdapters.obj(AccessToken, true)).toJson(writer,
          value.accessToken, adapterContext)
      writer.name("refreshToken")
      ResponseAdapters.nullable(ResponseAdapters.obj(RefreshToken, true)).toJson(writer,
          value.refreshToken, adapterContext)
    }
  }
}
