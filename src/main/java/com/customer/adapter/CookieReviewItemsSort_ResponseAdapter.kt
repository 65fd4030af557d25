package com.customer.adapter

import com.customer.CookieReviewItemsSort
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
 * Reads and writes the CookieReviewItemsSort response. It has the same shape as the filter
 * variant, but the innermost field is "reviews".
 */
object CookieReviewItemsSort_ResponseAdapter {
  object Data : t_2<CookieReviewItemsSort.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cookies")

    /**
     * If the "cookies" key never appears, the field stays null instead of failing the parse.
     */
    override fun fromJson(reader: JsonReader, adapterContext: u_2):
        CookieReviewItemsSort.Data {
      var cookies: CookieReviewItemsSort.Cookies? = null
      while (true) {
        // Any result other than 0 ends the loop, so only the one listed key is taken before
        // reading stops.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cookies = v_2.b(v_2.c(Cookies, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsSort.Data(cookies = cookies)
    }

    /**
     * Writes only the field name and its value. The caller opens and closes the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewItemsSort.Data,
      adapterContext: u_2,
    ) {
      writer.name("cookies")
      v_2.b(v_2.c(Cookies, false)).toJson(writer, value.cookies, adapterContext)
    }
  }

  object Cookies : t_2<CookieReviewItemsSort.Cookies> {
    val RESPONSE_NAMES: List<String> = listOf("cookieDetails")

    override fun fromJson(reader: JsonReader, adapterContext: u_2):
        CookieReviewItemsSort.Cookies {
      var cookieDetails: CookieReviewItemsSort.CookieDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cookieDetails = v_2.b(v_2.c(CookieDetails,
              false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsSort.Cookies(cookieDetails = cookieDetails)
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewItemsSort.Cookies,
      adapterContext: u_2,
    ) {
      writer.name("cookieDetails")
      v_2.b(v_2.c(CookieDetails, false)).toJson(writer,
          value.cookieDetails, adapterContext)
    }
  }

  object CookieDetails : t_2<CookieReviewItemsSort.CookieDetails> {
    val RESPONSE_NAMES: List<String> = listOf("reviews")

    override fun fromJson(reader: JsonReader, adapterContext: u_2):
        CookieReviewItemsSort.CookieDetails {
      var reviews: CookieReviewItemsSort.Reviews? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reviews = v_2.b(v_2.c(Reviews,
              true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewItemsSort.CookieDetails(reviews = reviews)
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewItemsSort.CookieDetails,
      adapterContext: u_2,
    ) {
      writer.name("reviews")
      v_2.b(v_2.c(Reviews, true)).toJson(writer,
          value.reviews, adapterContext)
    }
  }

  object Reviews : t_2<CookieReviewItemsSort.Reviews> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: u_2):
        CookieReviewItemsSort.Reviews {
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
      return CookieReviewItemsSort.Reviews(__typename = __typename!!, reviewItems = reviewItems)
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewItemsSort.Reviews,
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
