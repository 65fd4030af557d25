/*
 * Reads and writes the cookie query response, where the cookie object is parsed twice: once for
 * its __typename and again, after rewinding, by the shared cookie fragment adapter, which fills
 * the rest. Data wraps Cookie in a buffered, nullable object adapter, which lets the reader go
 * back.
 */
package com.backend.adapter

import com.backend.FetchCookie
import com.backend.fragment.CookieImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FetchCookie_ResponseAdapter {
  object Cookie : JsonAdapter<FetchCookie.Cookie> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchCookie.Cookie {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Go back to the start of the object so the fragment adapter can read it again.
      reader.rewind()
      // Fields other than __typename are skipped by the loop above and left to this fragment
      // adapter.
      val cookie = CookieImpl_ResponseAdapter.Cookie.fromJson(reader, adapterContext)
      // __typename is required: if the object lacks it, the !! throws a NullPointerException.
      return FetchCookie.Cookie(
        __typename = __typename!!,
        cookie = cookie,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchCookie.Cookie,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields are written into the same open object right after __typename, giving one
      // flat object rather than a nested one.
      CookieImpl_ResponseAdapter.Cookie.toJson(writer, adapterContext, value.cookie)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data : JsonAdapter<FetchCookie.Data> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchCookie.Data {
      var cookie: FetchCookie.Cookie? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole cookie object before Cookie.fromJson runs, which its
          // rewind call relies on; toJson uses the same wrapper.
          0 -> cookie = Cookie.obj(true).nullable()
              .fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return FetchCookie.Data(
        cookie = cookie,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FetchCookie.Data,
    ) {
      writer.name("cookie")
      Cookie.obj(true).nullable()
          .toJson(writer, adapterContext, value.cookie)
    }

    val RESPONSE_NAMES: List<String> = listOf("cookie")
  }
}
