/*
 * Converts the AllReviewableCookies response between JSON and objects: Data holds an optional
 * cookies object, Cookies holds a required list, and each list element is an AllReviewableCooky.
 * An AllReviewableCooky combines its __typename with a ReviewFlavor fragment read by
 * ReviewFlavorImpl_ResponseAdapter. Reading an element takes two passes over the same JSON object:
 * the first for __typename, then, after a rewind, the second for the fragment's fields. That
 * second pass is why list elements are read through obj(true) rather than plain obj().
 */
package com.customer.adapter

import com.customer.AllReviewableCookies
import com.customer.fragment.ReviewFlavorImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

public object AllReviewableCookies_ResponseAdapter {
  public object Data : Adapter<AllReviewableCookies.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "cookies",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        AllReviewableCookies.Data {
      var _cookies: AllReviewableCookies.Cookies? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cookies =
              Cookies.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return AllReviewableCookies.Data(
        cookies = _cookies
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AllReviewableCookies.Data) {
      writer.name("cookies")
      Cookies.obj().nullable().toJson(writer, adapterContext,
          value.cookies)
    }
  }

  public object Cookies : Adapter<AllReviewableCookies.Cookies> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "allReviewableCookies",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        AllReviewableCookies.Cookies {
      var _allReviewableCookies: List<AllReviewableCookies.AllReviewableCooky>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so the rewind inside AllReviewableCooky.fromJson can
          // return to its start; list() has no nullable() wrapper, and a missing key makes the !!
          // below throw.
          0 -> _allReviewableCookies =
              AllReviewableCooky.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AllReviewableCookies.Cookies(
        allReviewableCookies = _allReviewableCookies!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AllReviewableCookies.Cookies) {
      writer.name("allReviewableCookies")
      // Uses the same obj(true).list() chain as fromJson, so both directions go through one path.
      AllReviewableCooky.obj(true).list().toJson(writer, adapterContext, value.allReviewableCookies)
    }
  }

  public object AllReviewableCooky : Adapter<AllReviewableCookies.AllReviewableCooky> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        AllReviewableCookies.AllReviewableCooky {
      var __typename: String? = null
      while (true) {
        // This first pass reads only __typename; any other selectName result ends it.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.rewind()
      // The fragment adapter reads the same object again from its start and returns the
      // ReviewFlavor part; adapterContext is passed on so it gets the caller's scalar adapters.
      val reviewFlavor =
          ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.fromJson(reader, adapterContext)
      // __typename!! throws if the first pass never saw the key.
      return AllReviewableCookies.AllReviewableCooky(
        __typename = __typename!!,
        reviewFlavor = reviewFlavor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AllReviewableCookies.AllReviewableCooky) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, with no
      // name of its own, matching how fromJson reads both from one object.
      ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.toJson(writer, adapterContext,
          value.reviewFlavor)
    }
  }
}
