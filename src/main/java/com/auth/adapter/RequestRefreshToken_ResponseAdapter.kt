package com.auth.adapter

import com.auth.type.App
import com.auth.type.Platform
import com.auth.type.RefreshTokenRequestErrors
import com.auth.type.RefreshTokenRequestType
import com.auth.type.adapter.App_ResponseAdapter
import com.auth.type.adapter.Platform_ResponseAdapter
import com.auth.type.adapter.RefreshTokenRequestErrors_ResponseAdapter
import com.auth.type.adapter.RefreshTokenRequestType_ResponseAdapter
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.JsonAdapter
import graphql.ScalarAdapters
import graphql.ResponseAdapters
import json.JsonReader2
import json.JsonWriter2

object RequestRefreshToken_ResponseAdapter {
  /**
   * The type name is fully qualified because the nested adapter object RequestRefreshToken shadows
   * com.auth.RequestRefreshToken inside this file.
   */
  object Data : JsonAdapter<com.auth.RequestRefreshToken.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestRefreshToken")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.auth.RequestRefreshToken.Data {
      var _requestRefreshToken: com.auth.RequestRefreshToken.RequestRefreshTokenResult? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _requestRefreshToken =
                  ResponseAdapters.obj(RequestRefreshToken).fromJson(reader, adapterContext)
              else -> break
          }
      }
      return com.auth.RequestRefreshToken.Data(
        requestRefreshToken = _requestRefreshToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.auth.RequestRefreshToken.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("requestRefreshToken")
      ResponseAdapters.obj(RequestRefreshToken).toJson(writer, value.requestRefreshToken,
          adapterContext)
    }
  }

  object RequestRefreshToken : JsonAdapter<com.auth.RequestRefreshToken.RequestRefreshTokenResult> {
    /**
     * The when indices 0 to 5 follow this order. For example, smsCodeLength is index 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("requestId", "app", "platform", "type", "errors",
        "smsCodeLength")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.auth.RequestRefreshToken.RequestRefreshTokenResult {
      var _requestId: String? = null
      var _app: App? = null
      var _platform: Platform? = null
      var _type: RefreshTokenRequestType? = null
      var _errors: List<RefreshTokenRequestErrors?>? = null
      var _smsCodeLength: Int? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _requestId = ScalarAdapters.stringAdapter.fromJson(reader,
                  CustomScalarAdapters.DEFAULT)
              1 -> _app = App_ResponseAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
              2 -> _platform = Platform_ResponseAdapter.fromJson(reader,
                  CustomScalarAdapters.DEFAULT)
              3 -> _type = RefreshTokenRequestType_ResponseAdapter.fromJson(reader,
                  CustomScalarAdapters.DEFAULT)
              // Only the list elements are wrapped in nullable, so single entries may be null. If
              // errors is absent, _errors stays null.
              4 -> _errors = ScalarAdapters.list(ScalarAdapters.nullable(RefreshTokenRequestErrors_ResponseAdapter)).fromJson(reader,
                  CustomScalarAdapters.DEFAULT)
              5 -> _smsCodeLength = ScalarAdapters.intAdapter.fromJson(reader,
                  CustomScalarAdapters.DEFAULT)
              else -> break
          }
      }
      // requestId, app, platform and type are required, and a missing one throws
      // NullPointerException. errors and smsCodeLength may stay null.
      return com.auth.RequestRefreshToken.RequestRefreshTokenResult(
        requestId = _requestId!!,
        app = _app!!,
        platform = _platform!!,
        type = _type!!,
        errors = _errors,
        smsCodeLength = _smsCodeLength
      )
    }

    /**
     * Every name is written, even when errors or smsCodeLength is null. The order matches
     * RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter2,
      value: com.auth.RequestRefreshToken.RequestRefreshTokenResult,
      adapterContext: AdapterContext,
    ) {
      writer.name("requestId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.requestId)
      writer.name("app")
      App_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.app)
      writer.name("platform")
      Platform_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.platform)
      writer.name("type")
      RefreshTokenRequestType_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.type)
      writer.name("errors")
      ScalarAdapters.list(ScalarAdapters.nullable(RefreshTokenRequestErrors_ResponseAdapter)).toJson(writer,
          CustomScalarAdapters.DEFAULT, value.errors)
      writer.name("smsCodeLength")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.smsCodeLength)
    }
  }
}
