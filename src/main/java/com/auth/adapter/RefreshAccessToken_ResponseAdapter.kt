/*
 * Converts the RefreshAccessToken response between JSON and Kotlin objects. Data reads the
 * nullable requestAccessToken object through RequestAccessToken, which in turn reads the nullable
 * accessToken and refreshToken objects. Each of those two adapters reads __typename, then rewinds
 * the reader so a fragment adapter can read the same object again for its own fields. They
 * therefore depend on being wrapped with obj(true), which buffers the object so it can be re-read.
 * When writing, __typename and the fragment's fields go into one JSON object, not a nested one.
 */
package com.auth.adapter

import com.auth.RefreshAccessToken
import com.auth.fragment.TalsabexAccessTokenImpl_ResponseAdapter
import com.auth.fragment.TalsabexRefreshTokenImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object RefreshAccessToken_ResponseAdapter {
  /**
   * Holds __typename together with the TalsabexAccessToken fragment. The fragment is read from the
   * same reader.
   */
  object AccessToken : JsonAdapter<RefreshAccessToken.AccessToken> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RefreshAccessToken.AccessToken {
      var _typename: String? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader,
                  CustomScalarAdapters.Empty)
              else -> break
          }
      }
      // Moves back to the start of the current object so the fragment adapter reads the whole
      // object again from its first key; this works only on the buffered reader that obj(true)
      // supplies.
      reader.rewind()

      // The fragment value comes straight from its adapter with no !!, while __typename below must
      // have been present or its !! throws.
      val __talsabexAccessToken = TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.fromJson(reader, adapterContext)
      return RefreshAccessToken.AccessToken(
        __typename = _typename!!,
        talsabexAccessToken = __talsabexAccessToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RefreshAccessToken.AccessToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Writes the fragment's fields right after __typename into the same object, with no key of
      // their own, which matches how fromJson reads both from one object.
      TalsabexAccessTokenImpl_ResponseAdapter.TalsabexAccessToken.toJson(writer, adapterContext, value.talsabexAccessToken)
    }
  }

  object Data : JsonAdapter<RefreshAccessToken.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestAccessToken")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RefreshAccessToken.Data {
      // A missing key and a JSON null both leave this null, and no !! follows, so Data may hold a
      // null requestAccessToken.
      var _requestAccessToken: RefreshAccessToken.RequestAccessToken? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _requestAccessToken =
                  RequestAccessToken.obj().nullable()
                  .fromJson(reader, adapterContext)
              else -> break
          }
      }
      return RefreshAccessToken.Data(
        requestAccessToken = _requestAccessToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RefreshAccessToken.Data) {
      writer.name("requestAccessToken")
      RequestAccessToken.obj().nullable().toJson(writer,
          adapterContext, value.requestAccessToken)
    }
  }

  /**
   * Same as AccessToken, but for the TalsabexRefreshToken fragment.
   */
  object RefreshToken : JsonAdapter<RefreshAccessToken.RefreshToken> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RefreshAccessToken.RefreshToken {
      var _typename: String? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader,
                  CustomScalarAdapters.Empty)
              else -> break
          }
      }
      // Same rewind as in AccessToken, needed for the same buffered re-read by the fragment
      // adapter.
      reader.rewind()

      val __talsabexRefreshToken = TalsabexRefreshTokenImpl_ResponseAdapter.TalsabexRefreshToken.fromJson(reader, adapterContext)
      return RefreshAccessToken.RefreshToken(
        __typename = _typename!!,
        talsabexRefreshToken = __talsabexRefreshToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RefreshAccessToken.RefreshToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TalsabexRefreshTokenImpl_ResponseAdapter.TalsabexRefreshToken.toJson(writer, adapterContext, value.talsabexRefreshToken)
    }
  }

  object RequestAccessToken : JsonAdapter<RefreshAccessToken.RequestAccessToken> {
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RefreshAccessToken.RequestAccessToken {
      var _accessToken: RefreshAccessToken.AccessToken? = null
      var _refreshToken: RefreshAccessToken.RefreshToken? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) is what makes the rewind inside AccessToken possible; a plain obj() here
              // would give it a reader that is not buffered.
              0 -> _accessToken = AccessToken.obj(true).nullable().fromJson(reader, adapterContext)
              1 -> _refreshToken = RefreshToken.obj(true).nullable().fromJson(reader, adapterContext)
              else -> break
          }
      }
      return RefreshAccessToken.RequestAccessToken(
        accessToken = _accessToken,
        refreshToken = _refreshToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RefreshAccessToken.RequestAccessToken) {
      // Both keys are always written, as JSON null when the value is null, so reading the output
      // back with fromJson keeps them null.
      writer.name("accessToken")
      AccessToken.obj(true).nullable().toJson(writer,
          adapterContext, value.accessToken)
      writer.name("refreshToken")
      RefreshToken.obj(true).nullable().toJson(writer,
          adapterContext, value.refreshToken)
    }
  }
}
