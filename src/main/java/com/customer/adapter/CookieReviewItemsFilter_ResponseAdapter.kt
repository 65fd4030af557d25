package com.customer.adapter

import com.customer.CookieReviewItemsFilter
import com.customer.fragment.ReviewItems
import com.customer.fragment.ReviewItemsImpl_ResponseAdapter
import s4.CustomScalarAdapters
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import w4.JsonReader
import w4.JsonWriter

/**
 * Reads and writes the CookieReviewItemsFilter response, with one adapter per nesting level from
 * Data down to ReviewsForRating.
 */
object CookieReviewItemsFilter_ResponseAdapter {
  object Data : t_2<CookieReviewItemsFilter.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cookies")

    /**
     * If the "cookies" key never appears, the field stays null instead of failing the parse.
     */
    override fun fromJson(reader: JsonReader, adapterContext: u_2): CookieReviewItemsFilter.Data {
      var cookies: CookieReviewItemsFilter.Cookies? = null
      while (true) {
        // Any result other than 0 ends the loop, so only the one listed key is taken before
        // reading stops.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cookies = v_2.b(v_2.c(Cookies, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsFilter.Data(cookies = cookies)
    }

    /**
     * Writes only the field name and its value. The caller opens and closes the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewItemsFilter.Data,
      adapterContext: u_2,
    ) {
      writer.name("cookies")
      v_2.b(v_2.c(Cookies, false)).toJson(writer, value.cookies, adapterContext)
    }
  }

  object Cookies : t_2<CookieReviewItemsFilter.Cookies> {
    val RESPONSE_NAMES: List<String> = listOf("cookieDetails")

    override fun fromJson(reader: JsonReader, adapterContext: u_2):
        CookieReviewItemsFilter.Cookies {
      var cookieDetails: CookieReviewItemsFilter.CookieDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cookieDetails = v_2.b(v_2.c(CookieDetails,
              false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsFilter.Cookies(cookieDetails = cookieDetails)
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewItemsFilter.Cookies,
      adapterContext: u_2,
    ) {
      writer.name("cookieDetails")
      v_2.b(v_2.c(CookieDetails, false)).toJson(writer,
          value.cookieDetails, adapterContext)
    }
  }

  object CookieDetails : t_2<CookieReviewItemsFilter.CookieDetails> {
    val RESPONSE_NAMES: List<String> = listOf("reviewsForRating")

    override fun fromJson(reader: JsonReader, adapterContext: u_2):
        CookieReviewItemsFilter.CookieDetails {
      var reviewsForRating: CookieReviewItemsFilter.ReviewsForRating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reviewsForRating = v_2.b(v_2.c(ReviewsForRating,
              true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsFilter.CookieDetails(reviewsForRating = reviewsForRating)
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewItemsFilter.CookieDetails,
      adapterContext: u_2,
    ) {
      writer.name("reviewsForRating")
      v_2.b(v_2.c(ReviewsForRating, true)).toJson(writer,
          value.reviewsForRating, adapterContext)
    }
  }

  object ReviewsForRating : t_2<CookieReviewItemsFilter.ReviewsForRating> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: u_2):
        CookieReviewItemsFilter.ReviewsForRating {
      // __typename is required. The !! below throws NullPointerException when the key is absent.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, CustomScalarAdapters.f)
          else -> break
        }
      }
      // The fragment is read from the same reader, and only after the __typename loop, so these
      // steps must keep this order.
      reader.y()
      val reviewItems : ReviewItems =  ReviewItemsImpl_ResponseAdapter.ReviewItems.fromJson(reader,
          adapterContext)
      return CookieReviewItemsFilter.ReviewsForRating(__typename = __typename!!, reviewItems = reviewItems)
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewItemsFilter.ReviewsForRating,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, CustomScalarAdapters.f, value.__typename)
      // The fragment is written with no field name of its own, into the same object right after
      // __typename.
      ReviewItemsImpl_ResponseAdapter.ReviewItems.toJson(writer, value.reviewItems, adapterContext)
    }
  }
}
