/*
 * Reads and writes the validateRefreshTokenRequest response, mapping JSON onto the
 * com.auth.ValidateRefreshTokenRequest model types. Parsing descends from Data to
 * ValidateRefreshTokenRequest, which builds a ValidationResult from optional accessToken and
 * refreshToken objects, each parsed by AccessToken or RefreshToken. Those token adapters take
 * __typename and then rewind so a fragment adapter from com.auth.fragment can parse the full
 * object. The rewind relies on the buffered obj(true) wrapper used one level up. Serialization
 * emits the same structure, writing each field name before its value.
 */
package com.auth.adapter

import com.auth.fragment.TalsabexAccessTokenImpl_ResponseAdapter
import com.auth.fragment.TalsabexRefreshTokenImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

public object ValidateRefreshTokenRequest_ResponseAdapter {
  public object Data : Adapter<com.auth.ValidateRefreshTokenRequest.Data> {
    /**
     * selectName matches incoming names against this list and yields the list index, so index 0
     * here corresponds to the 0 branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "validateRefreshTokenRequest"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.auth.ValidateRefreshTokenRequest.Data {
      var _validateRefreshTokenRequest: com.auth.ValidateRefreshTokenRequest.ValidationResult? =
          null
      // Stops at the first selectName result not in the list; a response lacking the field gives a
      // Data whose validateRefreshTokenRequest is null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _validateRefreshTokenRequest =
              ValidateRefreshTokenRequest.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.auth.ValidateRefreshTokenRequest.Data(
        validateRefreshTokenRequest = _validateRefreshTokenRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.auth.ValidateRefreshTokenRequest.Data) {
      writer.name("validateRefreshTokenRequest")
      // A null validateRefreshTokenRequest is written as JSON null rather than left out.
      ValidateRefreshTokenRequest.obj().nullable().toJson(writer,
          adapterContext, value.validateRefreshTokenRequest)
    }
  }

  /**
   * Adapter for the ValidationResult object; its two fields are independent, so a response may
   * carry one token, both or neither.
   */
  public object ValidateRefreshTokenRequest : Adapter<com.auth.ValidateRefreshTokenRequest.ValidationResult> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "accessToken",
      "refreshToken"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.auth.ValidateRefreshTokenRequest.ValidationResult {
      var _accessToken: com.auth.ValidateRefreshTokenRequest.AccessToken? = null
      var _refreshToken: com.auth.ValidateRefreshTokenRequest.RefreshToken? = null
      // Fields may arrive in either order, because each selectName result is dispatched by its
      // index in the list rather than by its position in the JSON.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without the true flag the object would not be buffered, and the rewind inside
          // AccessToken.fromJson would not be possible.
          0 -> _accessToken = AccessToken.obj(true).nullable().fromJson(reader, adapterContext)
          1 -> _refreshToken = RefreshToken.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.auth.ValidateRefreshTokenRequest.ValidationResult(
        accessToken = _accessToken,
        refreshToken = _refreshToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.auth.ValidateRefreshTokenRequest.ValidationResult) {
      // Names are written as accessToken then refreshToken every time, with null for a missing
      // token.
      writer.name("accessToken")
      AccessToken.obj(true).nullable().toJson(writer, adapterContext, value.accessToken)
      writer.name("refreshToken")
      RefreshToken.obj(true).nullable().toJson(writer, adapterContext, value.refreshToken)
    }
  }

  public object AccessToken : Adapter<com.auth.ValidateRefreshTokenRequest.AccessToken> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.auth.ValidateRefreshTokenRequest.AccessToken {
      // Only __typename is picked out here; the other token fields are left for the fragment
      // adapter after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it as well
      reader.rewind()
      val talsabexAccessToken = TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.fromJson(reader,
          adapterContext)

      // If __typename never appeared, __typename!! throws a NullPointerException and the whole
      // parse fails.
      return com.auth.ValidateRefreshTokenRequest.AccessToken(
        __typename = __typename!!,
        talsabexAccessToken = talsabexAccessToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.auth.ValidateRefreshTokenRequest.AccessToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, since no object is begun
      // here.
      TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.toJson(writer, adapterContext,
          value.talsabexAccessToken)
    }
  }

  public object RefreshToken : Adapter<com.auth.ValidateRefreshTokenRequest.RefreshToken> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Follows the same sequence as AccessToken.fromJson, with the refresh-token fragment adapter
     * reading the rewound object.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.auth.ValidateRefreshTokenRequest.RefreshToken {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it as well
      reader.rewind()
      val talsabexRefreshToken = TalsabexRefreshTokenImpl_ResponseAdapter.TalsabexRefreshToken.fromJson(reader,
          adapterContext)

      return com.auth.ValidateRefreshTokenRequest.RefreshToken(
        __typename = __typename!!,
        talsabexRefreshToken = talsabexRefreshToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.auth.ValidateRefreshTokenRequest.RefreshToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // As in the access-token case, the fragment output shares the object that the obj(true)
      // wrapper opened.
      TalsabexRefreshTokenImpl_ResponseAdapter.TalsabexRefreshToken.toJson(writer, adapterContext,
          value.talsabexRefreshToken)
    }
  }
}
