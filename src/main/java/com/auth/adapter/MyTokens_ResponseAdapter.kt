/*
 * Converts MyTokens.Data, a list of refresh token records, between JSON and Kotlin objects. Data
 * reads the refreshTokens array and passes each element to RefreshToken through obj().list(),
 * which adds the array and object begin/end handling around the element adapter. RefreshToken then
 * fills four required fields, using the App and Platform enum adapters for two of them. Writing
 * uses the same nesting and key order as reading.
 */
package com.auth.adapter

import com.auth.MyTokens
import com.auth.type.App
import com.auth.type.Platform
import com.auth.type.adapter.App_ResponseAdapter
import com.auth.type.adapter.Platform_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object MyTokens_ResponseAdapter {
  object Data : JsonAdapter<MyTokens.Data> {
    val RESPONSE_NAMES: List<String> = listOf("refreshTokens")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyTokens.Data {
      // A missing refreshTokens key leaves this null, so the !! below throws; an empty JSON array
      // gives an empty list and passes.
      var _refreshTokens: List<MyTokens.RefreshToken>? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              // adapterContext is passed on to the element adapter, while RefreshToken gives its
              // scalar and enum adapters CustomScalarAdapters.Empty.
              0 -> _refreshTokens = RefreshToken.obj().list().fromJson(reader,
                  adapterContext)
              else -> break
          }
      }
      return MyTokens.Data(
        refreshTokens = _refreshTokens!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MyTokens.Data) {
      writer.name("refreshTokens")
      RefreshToken.obj().list().toJson(writer,
          adapterContext, value.refreshTokens)
    }
  }

  object RefreshToken : JsonAdapter<MyTokens.RefreshToken> {
    val RESPONSE_NAMES: List<String> = listOf("refreshTokenId", "app", "platform", "createdAt")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MyTokens.RefreshToken {
      var _refreshTokenId: String? = null
      var _app: App? = null
      var _platform: Platform? = null
      var _createdAt: String? = null
      while (true) {
          // selectName returns the position of the matched key in RESPONSE_NAMES, so keys may
          // arrive in any order; a record that begins with createdAt yields 3 and fills _createdAt
          // first.
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _refreshTokenId = StringAdapter.fromJson(reader,
                  CustomScalarAdapters.Empty)
              1 -> _app = App_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              2 -> _platform = Platform_ResponseAdapter.fromJson(reader,
                  CustomScalarAdapters.Empty)
              3 -> _createdAt = StringAdapter.fromJson(reader,
                  CustomScalarAdapters.Empty)
              else -> break
          }
      }
      // All four fields are required; if platform is absent from one record, _platform!! throws
      // and the whole list fails to parse.
      return MyTokens.RefreshToken(
        refreshTokenId = _refreshTokenId!!,
        app = _app!!,
        platform = _platform!!,
        createdAt = _createdAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MyTokens.RefreshToken) {
      writer.name("refreshTokenId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.refreshTokenId)
      writer.name("app")
      App_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.app)
      writer.name("platform")
      Platform_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.platform)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
    }
  }
}
