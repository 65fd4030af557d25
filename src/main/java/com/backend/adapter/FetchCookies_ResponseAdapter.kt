package com.backend.adapter

import com.backend.FetchCookies
import com.backend.fragment.CookieImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object FetchCookies_ResponseAdapter {
  object Data : JsonAdapter<FetchCookies.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cookies")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): FetchCookies.Data {
      var _cookies: List<FetchCookies.Cooky?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cookies = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.obj(Cooky, true)))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchCookies.Data(
        cookies = _cookies
      )
    }

    override fun toJson(writer: JsonWriter2, value: FetchCookies.Data, adapterContext: AdapterContext) {
      writer.name("cookies")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.obj(Cooky, true)))).toJson(writer, value.cookies, adapterContext)
    }
  }

  object Cooky : JsonAdapter<FetchCookies.Cooky> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): FetchCookies.Cooky {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      val __cookie = CookieImpl_ResponseAdapter.Cookie.fromJson(reader, adapterContext)
      return FetchCookies.Cooky(
        __typename = __typename!!,
        cookie = __cookie
      )
    }

    override fun toJson(writer: JsonWriter2, value: FetchCookies.Cooky, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      CookieImpl_ResponseAdapter.Cookie.toJson(writer, value.cookie, adapterContext)
    }
  }
}
