/*
 * Converts the JSON of a FetchCookies response to and from its Kotlin model. Data reads or writes
 * the optional "cookies" array and hands each element to Cooky. Cooky reads only __typename
 * itself, then rewinds the buffered element object and lets CookieImpl_ResponseAdapter.Cookie read
 * the fragment's fields from that same object, so both results come from one JSON object. Writing
 * follows the same order: __typename first, then the fragment's fields into the same object.
 */
package com.backend.adapter

import com.backend.FetchCookies
import com.backend.fragment.CookieImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FetchCookies_ResponseAdapter {
  object Data : JsonAdapter<FetchCookies.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cookies")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): FetchCookies.Data {
      var _cookies: List<FetchCookies.Cooky?>? = null
      // Fields are taken in whatever order they arrive. The loop ends at the first selectName
      // result that is not an index into RESPONSE_NAMES, and a missing field leaves its variable
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain outward: the array itself may be null and each element may be null.
          // obj(true) buffers every element object so that Cooky's rewind can read it twice. For
          // example, [{...}, null] gives a two-item list whose second item is null.
          0 -> _cookies = Cooky.obj(true).nullable().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchCookies.Data(
        cookies = _cookies
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: FetchCookies.Data) {
      writer.name("cookies")
      Cooky.obj(true).nullable().list().nullable().toJson(writer, adapterContext, value.cookies)
    }
  }

  object Cooky : JsonAdapter<FetchCookies.Cooky> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): FetchCookies.Cooky {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      val __cookie = CookieImpl_ResponseAdapter.Cookie.fromJson(reader, adapterContext)
      // __typename!! throws when the element has no __typename field.
      return FetchCookies.Cooky(
        __typename = __typename!!,
        cookie = __cookie
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: FetchCookies.Cooky) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment adapter writes into the same object, so no separate nested object is opened
      // for the cookie.
      CookieImpl_ResponseAdapter.Cookie.toJson(writer, adapterContext, value.cookie)
    }
  }
}
