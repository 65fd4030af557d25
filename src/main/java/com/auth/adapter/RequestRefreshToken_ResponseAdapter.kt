/*
 * Converts the RequestRefreshToken response between JSON and Kotlin objects. Data reads the
 * required requestRefreshToken object and passes it, wrapped with obj(), to the nested
 * RequestRefreshToken adapter. That adapter fills a payload with four required fields and two
 * optional ones: a nullable list of error enum values and a nullable Int. The nested adapter has
 * the same name as the operation class, so the operation's types are always written here with
 * their full com.auth package path.
 */
package com.auth.adapter

import com.auth.type.App
import com.auth.type.Platform
import com.auth.type.RefreshTokenRequestErrors
import com.auth.type.RefreshTokenRequestType
import com.auth.type.adapter.App_ResponseAdapter
import com.auth.type.adapter.Platform_ResponseAdapter
import com.auth.type.adapter.RefreshTokenRequestErrors_ResponseAdapter
import com.auth.type.adapter.RefreshTokenRequestType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object RequestRefreshToken_ResponseAdapter {
  object Data : JsonAdapter<com.auth.RequestRefreshToken.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestRefreshToken")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.auth.RequestRefreshToken.Data {
      var _requestRefreshToken: com.auth.RequestRefreshToken.RequestRefreshTokenPayload? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              // Inside this object, RequestRefreshToken refers to the nested adapter below, not to
              // the operation class.
              0 -> _requestRefreshToken =
                  RequestRefreshToken.obj().fromJson(reader, adapterContext)
              else -> break
          }
      }
      return com.auth.RequestRefreshToken.Data(
        requestRefreshToken = _requestRefreshToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.auth.RequestRefreshToken.Data) {
      writer.name("requestRefreshToken")
      RequestRefreshToken.obj().toJson(writer, adapterContext,
          value.requestRefreshToken)
    }
  }

  object RequestRefreshToken : Adapter<com.auth.RequestRefreshToken.RequestRefreshTokenPayload> {
    val RESPONSE_NAMES: List<String> = listOf("requestId", "app", "platform", "type", "errors",
        "smsCodeLength")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.auth.RequestRefreshToken.RequestRefreshTokenPayload {
      var _requestId: String? = null
      var _app: App? = null
      var _platform: Platform? = null
      var _type: RefreshTokenRequestType? = null
      // errors and smsCodeLength may stay null: a key that is absent and a key holding JSON null
      // both end as null, and no !! is applied to them below.
      var _errors: List<RefreshTokenRequestErrors>? = null
      var _smsCodeLength: Int? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _requestId = StringAdapter.fromJson(reader,
                  CustomScalarAdapters.Empty)
              1 -> _app = App_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              2 -> _platform = Platform_ResponseAdapter.fromJson(reader,
                  CustomScalarAdapters.Empty)
              3 -> _type = RefreshTokenRequestType_ResponseAdapter.fromJson(reader,
                  CustomScalarAdapters.Empty)
              // list().nullable() accepts either JSON null or an array of enum values; an empty
              // array gives an empty list, not null, so the two cases stay distinct.
              4 -> _errors = RefreshTokenRequestErrors_ResponseAdapter.list().nullable().fromJson(reader,
                  CustomScalarAdapters.Empty)
              // NullableIntAdapter returns null for a JSON null and an Int otherwise.
              5 -> _smsCodeLength = NullableIntAdapter.fromJson(reader,
                  CustomScalarAdapters.Empty)
              else -> break
          }
      }
      // Example: a payload with requestId, app, platform and type but no errors or smsCodeLength
      // key yields errors = null and smsCodeLength = null; if type is missing instead, _type!!
      // throws a NullPointerException.
      return com.auth.RequestRefreshToken.RequestRefreshTokenPayload(
        requestId = _requestId!!,
        app = _app!!,
        platform = _platform!!,
        type = _type!!,
        errors = _errors,
        smsCodeLength = _smsCodeLength
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.auth.RequestRefreshToken.RequestRefreshTokenPayload) {
      writer.name("requestId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.requestId)
      writer.name("app")
      App_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.app)
      writer.name("platform")
      Platform_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.platform)
      writer.name("type")
      RefreshTokenRequestType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.type)
      // errors and smsCodeLength are written even when null, as JSON null, so all six keys appear
      // in the output in RESPONSE_NAMES order.
      writer.name("errors")
      RefreshTokenRequestErrors_ResponseAdapter.list().nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.errors)
      writer.name("smsCodeLength")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.smsCodeLength)
    }
  }
}
