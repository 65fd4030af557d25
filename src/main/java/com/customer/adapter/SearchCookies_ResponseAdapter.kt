/*
 * Converts the SearchCookies query response between JSON and its generated models, with one nested
 * adapter per object level. Reading descends from Data through Cookies and each PublicCookieSearch
 * element to PublicCookieFlavor, where a rewind lets the CookiePribeRen fragment adapter read the
 * same JSON object a second time. Writing follows the same path in the same order, and each level
 * only writes its own keys.
 */
package com.customer.adapter

import com.customer.SearchCookies
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.CookiePribeRenImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "UNCHECKED_CAST", "RemoveRedundantQualifierName")
/**
 * Reads and writes the SearchCookies response tree: Data holds Cookies, which holds a
 * PublicCookieSearch list, whose PublicCookieFlavor merges the CookiePribeRen fragment.
 */
public object SearchCookies_ResponseAdapter {
  public object Data : JsonAdapter<SearchCookies.Data> {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * means renumbering the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cookies")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters,
    ): SearchCookies.Data {
      var cookies: SearchCookies.Cookies? = null
      // The loop ends on any result other than 0; if "cookies" never appears, the value stays null
      // instead of failing, which the nullable Data field allows.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the nested adapter consume the surrounding object braces, and nullable()
          // turns a JSON null into a Kotlin null.
          0 -> cookies = Cookies.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return SearchCookies.Data(
        cookies = cookies
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: SearchCookies.Data) {
      writer.name("cookies")
      Cookies.obj().nullable().toJson(writer, adapterContext, value.cookies)
    }
  }

  public object Cookies : JsonAdapter<SearchCookies.Cookies> {
    public val RESPONSE_NAMES: List<String> = listOf("publicCookieSearch")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters,
    ): SearchCookies.Cookies {
      var publicCookieSearch: List<SearchCookies.PublicCookieSearch>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: obj() reads each element as an object, list()
          // reads the JSON array, and nullable() allows only the whole array to be null, not
          // single elements.
          0 -> publicCookieSearch = PublicCookieSearch.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return SearchCookies.Cookies(
        publicCookieSearch = publicCookieSearch
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: SearchCookies.Cookies) {
      // Only the key and value are written here; the braces around this object come from the obj()
      // wrapper used one level up in Data.
      writer.name("publicCookieSearch")
      PublicCookieSearch.obj().list().nullable().toJson(writer, adapterContext, value.publicCookieSearch)
    }
  }

  public object PublicCookieSearch : JsonAdapter<SearchCookies.PublicCookieSearch> {
    public val RESPONSE_NAMES: List<String> = listOf("publicCookieFlavor")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters,
    ): SearchCookies.PublicCookieSearch {
      var publicCookieFlavor: SearchCookies.PublicCookieFlavor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the flavor object so that PublicCookieFlavor.fromJson can rewind it;
          // without buffering, the rewind there would have nothing to replay.
          0 -> publicCookieFlavor = PublicCookieFlavor.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return SearchCookies.PublicCookieSearch(
        publicCookieFlavor = publicCookieFlavor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: SearchCookies.PublicCookieSearch) {
      writer.name("publicCookieFlavor")
      PublicCookieFlavor.obj(true).nullable().toJson(writer, adapterContext, value.publicCookieFlavor)
    }
  }

  public object PublicCookieFlavor : JsonAdapter<SearchCookies.PublicCookieFlavor> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters,
    ): SearchCookies.PublicCookieFlavor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain String needs no custom scalar mapping, so an empty adapter set is passed
          // instead of the caller's context.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val cookiePribeRen: CookiePribeRen =
          CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.fromJson(reader, adapterContext)
      // If the object had no __typename, the !! throws a NullPointerException here, so such a
      // response fails instead of producing a model.
      return SearchCookies.PublicCookieFlavor(
        __typename = __typename!!,
        cookiePribeRen = cookiePribeRen
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: SearchCookies.PublicCookieFlavor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename rather than into
      // a nested one, which matches the flattened object that fromJson reads back.
      CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.toJson(writer, adapterContext, value.cookiePribeRen)
    }
  }
}
