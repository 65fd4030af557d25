/*
 * Parses and writes the JSON response of CookieReviewItemsSort through the nested adapters Data →
 * Cookies → CookieDetails → Reviews, each handling one field of its object. At each level,
 * fromJson scans names with selectName and passes the matched field to the next adapter. obj()
 * wraps the enclosing object, and nullable() maps JSON null to null. Reviews is read twice: once
 * for __typename, then again after rewind by the ReviewItems fragment adapter. toJson walks the
 * same chain in the same order.
 */
package com.customer.adapter

import com.customer.CookieReviewItemsSort
import com.customer.fragment.ReviewItems
import com.customer.fragment.ReviewItemsImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object CookieReviewItemsSort_ResponseAdapter {
  object Data : Adapter<CookieReviewItemsSort.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cookies")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewItemsSort.Data {
      var cookies: CookieReviewItemsSort.Cookies? = null
      // A field missing from the response stays null, because any selectName result other than 0
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cookies = Cookies.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsSort.Data(cookies = cookies)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewItemsSort.Data) {
      writer.name("cookies")
      // value.cookies is written even when it is null, as an explicit JSON null.
      Cookies.obj().nullable().toJson(writer, adapterContext, value.cookies)
    }
  }

  object Cookies : Adapter<CookieReviewItemsSort.Cookies> {
    val RESPONSE_NAMES: List<String> = listOf("cookieDetails")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewItemsSort.Cookies {
      var cookieDetails: CookieReviewItemsSort.CookieDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cookieDetails = CookieDetails.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsSort.Cookies(cookieDetails = cookieDetails)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewItemsSort.Cookies) {
      writer.name("cookieDetails")
      CookieDetails.obj().nullable().toJson(writer,
          adapterContext, value.cookieDetails)
    }
  }

  object CookieDetails : Adapter<CookieReviewItemsSort.CookieDetails> {
    val RESPONSE_NAMES: List<String> = listOf("reviews")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewItemsSort.CookieDetails {
      var reviews: CookieReviewItemsSort.Reviews? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this object is read with obj(true); buffering it is what allows Reviews.fromJson
          // to call rewind() below.
          0 -> reviews = Reviews.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsSort.CookieDetails(reviews = reviews)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewItemsSort.CookieDetails) {
      writer.name("reviews")
      Reviews.obj(true).nullable().toJson(writer,
          adapterContext, value.reviews)
    }
  }

  object Reviews : Adapter<CookieReviewItemsSort.Reviews> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewItemsSort.Reviews {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A String needs no custom scalar adapter, so CustomScalarAdapters.Empty is passed.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the fields the loop above
      // already consumed.
      reader.rewind()
      val reviewItems : ReviewItems =  ReviewItemsImpl_ResponseAdapter.ReviewItems.fromJson(reader,
          adapterContext)
      // __typename must be present in the response; if it is missing, the !! throws.
      return CookieReviewItemsSort.Reviews(__typename = __typename!!, reviewItems = reviewItems)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewItemsSort.Reviews) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment adapter continues writing into the current object after the __typename field.
      ReviewItemsImpl_ResponseAdapter.ReviewItems.toJson(writer, adapterContext, value.reviewItems)
    }
  }
}
