package com.auth.adapter

import com.auth.MyTokens
import com.auth.type.App
import com.auth.type.Platform
import com.auth.type.adapter.App_ResponseAdapter
import com.auth.type.adapter.Platform_ResponseAdapter
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.JsonAdapter
import graphql.ScalarAdapters
import graphql.ResponseAdapters
import json.JsonReader2
import json.JsonWriter2

object MyTokens_ResponseAdapter {
  object Data : JsonAdapter<MyTokens.Data> {
    /**
     * The when branch index must equal this name's position in the list.
     */
    val RESPONSE_NAMES: List<String> = listOf("refreshTokens")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): MyTokens.Data {
      var _refreshTokens: List<MyTokens.RefreshToken>? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              // Each element is parsed by the RefreshToken adapter below. One element that lacks a
              // required field makes the whole list fail.
              0 -> _refreshTokens = ResponseAdapters.list(ResponseAdapters.obj(RefreshToken)).fromJson(reader,
                  adapterContext)
              else -> break
          }
      }
      return MyTokens.Data(
        refreshTokens = _refreshTokens!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: MyTokens.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("refreshTokens")
      ResponseAdapters.list(ResponseAdapters.obj(RefreshToken)).toJson(writer,
          value.refreshTokens, adapterContext)
    }
  }

  /**
   * One refresh-token entry. All four fields are required.
   */
  object RefreshToken : JsonAdapter<MyTokens.RefreshToken> {
    /**
     * The when indices 0 to 3 follow this order. Reordering the list without the branches would
     * put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("refreshTokenId", "app", "platform", "createdAt")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        MyTokens.RefreshToken {
      var _refreshTokenId: String? = null
      var _app: App? = null
      var _platform: Platform? = null
      var _createdAt: String? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _refreshTokenId = ScalarAdapters.stringAdapter.fromJson(reader,
                  CustomScalarAdapters.DEFAULT)
              1 -> _app = App_ResponseAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
              2 -> _platform = Platform_ResponseAdapter.fromJson(reader,
                  CustomScalarAdapters.DEFAULT)
              3 -> _createdAt = ScalarAdapters.stringAdapter.fromJson(reader,
                  CustomScalarAdapters.DEFAULT)
              else -> break
          }
      }
      // A field that is missing or null throws NullPointerException here. No default value is
      // used.
      return MyTokens.RefreshToken(
        refreshTokenId = _refreshTokenId!!,
        app = _app!!,
        platform = _platform!!,
        createdAt = _createdAt!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order. The scalar and enum adapters get
     * CustomScalarAdapters.DEFAULT, not adapterContext.
     */
    override fun toJson(
      writer: JsonWriter2,
      value: MyTokens.RefreshToken,
      adapterContext: AdapterContext,
    ) {
      writer.name("refreshTokenId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.refreshTokenId)
      writer.name("app")
      App_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.app)
      writer.name("platform")
      Platform_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.platform)
      writer.name("createdAt")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.createdAt)
    }
  }
}
