/*
 * Converts the upgradeLegacyToken response between JSON and the com.auth.UpgradeLegacyToken model
 * types. Data handles the root field and passes its object to UpgradeLegacyToken, which hands the
 * accessToken and refreshToken objects to AccessToken and RefreshToken. Those two read only
 * __typename, then rewind so the fragment adapters can read the same object again. That works only
 * because UpgradeLegacyToken wraps them with obj(true). Writing walks the same nesting, and each
 * token's typename and fragment fields land in one JSON object.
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

public object UpgradeLegacyToken_ResponseAdapter {
  public object Data : Adapter<com.auth.UpgradeLegacyToken.Data> {
    /**
     * Each name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "upgradeLegacyToken"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.auth.UpgradeLegacyToken.Data {
      var _upgradeLegacyToken: com.auth.UpgradeLegacyToken.Tokens? = null
      // The loop reads names until selectName returns an index outside the list, which ends it; if
      // the field never appears, upgradeLegacyToken is built as null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the JSON object around the nested adapter, and nullable() turns
          // a JSON null into a Kotlin null instead of calling UpgradeLegacyToken.
          0 -> _upgradeLegacyToken =
              UpgradeLegacyToken.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.auth.UpgradeLegacyToken.Data(
        upgradeLegacyToken = _upgradeLegacyToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.auth.UpgradeLegacyToken.Data) {
      // The field is always written, as JSON null when value.upgradeLegacyToken is null.
      writer.name("upgradeLegacyToken")
      UpgradeLegacyToken.obj().nullable().toJson(writer, adapterContext,
          value.upgradeLegacyToken)
    }
  }

  /**
   * Maps the object holding the two tokens; either token may be absent or null on its own, and
   * each then ends as a null property.
   */
  public object UpgradeLegacyToken : Adapter<com.auth.UpgradeLegacyToken.Tokens> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "accessToken",
      "refreshToken"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.auth.UpgradeLegacyToken.Tokens {
      var _accessToken: com.auth.UpgradeLegacyToken.AccessToken? = null
      var _refreshToken: com.auth.UpgradeLegacyToken.RefreshToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole token object first, which is what lets
          // AccessToken.fromJson call rewind and read it a second time.
          0 -> _accessToken = AccessToken.obj(true).nullable().fromJson(reader, adapterContext)
          1 -> _refreshToken = RefreshToken.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.auth.UpgradeLegacyToken.Tokens(
        accessToken = _accessToken,
        refreshToken = _refreshToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.auth.UpgradeLegacyToken.Tokens) {
      // Both names are written in this fixed order whether or not the tokens are null.
      writer.name("accessToken")
      AccessToken.obj(true).nullable().toJson(writer, adapterContext, value.accessToken)
      writer.name("refreshToken")
      RefreshToken.obj(true).nullable().toJson(writer, adapterContext, value.refreshToken)
    }
  }

  public object AccessToken : Adapter<com.auth.UpgradeLegacyToken.AccessToken> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.auth.UpgradeLegacyToken.AccessToken {
      // __typename starts null and stays null if the object lacks it, in which case the !! below
      // throws a NullPointerException.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it as well
      reader.rewind()
      // The __typename read passes CustomScalarAdapters.Empty, but the fragment adapter gets the
      // caller's adapterContext, so any custom scalars inside the fragment resolve through it.
      val talsabexAccessToken = TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.fromJson(reader,
          adapterContext)

      return com.auth.UpgradeLegacyToken.AccessToken(
        __typename = __typename!!,
        talsabexAccessToken = talsabexAccessToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.auth.UpgradeLegacyToken.AccessToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Nothing here opens a new object, so whatever the fragment adapter writes follows
      // __typename in the object opened by the obj(true) wrapper.
      TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.toJson(writer, adapterContext,
          value.talsabexAccessToken)
    }
  }

  public object RefreshToken : Adapter<com.auth.UpgradeLegacyToken.RefreshToken> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Mirrors AccessToken.fromJson for the refresh token: it reads __typename, rewinds the reader,
     * and lets the refresh-token fragment adapter read the whole object again.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.auth.UpgradeLegacyToken.RefreshToken {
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

      return com.auth.UpgradeLegacyToken.RefreshToken(
        __typename = __typename!!,
        talsabexRefreshToken = talsabexRefreshToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.auth.UpgradeLegacyToken.RefreshToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TalsabexRefreshTokenImpl_ResponseAdapter.TalsabexRefreshToken.toJson(writer, adapterContext,
          value.talsabexRefreshToken)
    }
  }
}
