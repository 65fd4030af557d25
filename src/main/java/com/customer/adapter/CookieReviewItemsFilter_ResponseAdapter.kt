/*
 * Reads and writes the JSON response of CookieReviewItemsFilter as the nested chain Data → Cookies
 * → CookieDetails → ReviewsForRating, one field per level. Each fromJson loops over selectName
 * with its one-entry RESPONSE_NAMES and passes the matched field to the next level's adapter.
 * obj() handles the enclosing JSON object, and nullable() turns a JSON null into null. The
 * innermost level reads __typename, rewinds, and gives the same object to the ReviewItems fragment
 * adapter. Each toJson mirrors this path and writes every field, null ones included.
 */
package com.customer.adapter

import com.customer.CookieReviewItemsFilter
import com.customer.fragment.ReviewItems
import com.customer.fragment.ReviewItemsImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object CookieReviewItemsFilter_ResponseAdapter {
  object Data : Adapter<CookieReviewItemsFilter.Data> {
    /**
     * selectName returns index 0 of this list for "cookies", which is the only branch handled
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("cookies")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CookieReviewItemsFilter.Data {
      var cookies: CookieReviewItemsFilter.Cookies? = null
      // Any selectName result other than 0, such as the end of the object, ends the loop; a
      // missing "cookies" key leaves cookies null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cookies = Cookies.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsFilter.Data(cookies = cookies)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewItemsFilter.Data) {
      writer.name("cookies")
      // nullable() writes a JSON null when value.cookies is null, so the "cookies" key always
      // appears in the output.
      Cookies.obj().nullable().toJson(writer, adapterContext, value.cookies)
    }
  }

  object Cookies : Adapter<CookieReviewItemsFilter.Cookies> {
    val RESPONSE_NAMES: List<String> = listOf("cookieDetails")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewItemsFilter.Cookies {
      var cookieDetails: CookieReviewItemsFilter.CookieDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cookieDetails = CookieDetails.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsFilter.Cookies(cookieDetails = cookieDetails)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewItemsFilter.Cookies) {
      writer.name("cookieDetails")
      CookieDetails.obj().nullable().toJson(writer,
          adapterContext, value.cookieDetails)
    }
  }

  object CookieDetails : Adapter<CookieReviewItemsFilter.CookieDetails> {
    val RESPONSE_NAMES: List<String> = listOf("reviewsForRating")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewItemsFilter.CookieDetails {
      var reviewsForRating: CookieReviewItemsFilter.ReviewsForRating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so ReviewsForRating.fromJson can rewind it and read it a
          // second time.
          0 -> reviewsForRating = ReviewsForRating.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsFilter.CookieDetails(reviewsForRating = reviewsForRating)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewItemsFilter.CookieDetails) {
      writer.name("reviewsForRating")
      ReviewsForRating.obj(true).nullable().toJson(writer,
          adapterContext, value.reviewsForRating)
    }
  }

  object ReviewsForRating : Adapter<CookieReviewItemsFilter.ReviewsForRating> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewItemsFilter.ReviewsForRating {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is a plain String, so CustomScalarAdapters.Empty is enough here.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment adapter sees all of
      // its fields, including ones the loop above skipped.
      reader.rewind()
      val reviewItems : ReviewItems =  ReviewItemsImpl_ResponseAdapter.ReviewItems.fromJson(reader,
          adapterContext)
      // If the response has no __typename, the !! throws a NullPointerException here.
      return CookieReviewItemsFilter.ReviewsForRating(__typename = __typename!!, reviewItems = reviewItems)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewItemsFilter.ReviewsForRating) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields are written into the same JSON object right after __typename, without a
      // key of their own.
      ReviewItemsImpl_ResponseAdapter.ReviewItems.toJson(writer, adapterContext, value.reviewItems)
    }
  }
}
