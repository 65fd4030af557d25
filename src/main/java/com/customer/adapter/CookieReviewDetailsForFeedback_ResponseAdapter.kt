package com.customer.adapter

import com.customer.CookieReviewDetailsForFeedback
import com.customer.fragment.CookiePribeRenImpl_ResponseAdapter
import com.customer.fragment.ReviewItemImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import s4.nullable
import s4.obj
import w4.JsonReader
import w4.JsonWriter

/**
 * Reads and writes the CookieReviewDetailsForFeedback response one nested level at a time: Data
 * holds Cookies, which holds CookieDetails, which holds MyReview.
 */
object CookieReviewDetailsForFeedback_ResponseAdapter {
  object Data : JsonAdapter<CookieReviewDetailsForFeedback.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cookies")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        CookieReviewDetailsForFeedback.Data {
      var _cookies: CookieReviewDetailsForFeedback.Cookies? = null
      while (true) {
        // selectName returns a position in RESPONSE_NAMES, and any other result ends the loop. If
        // "cookies" never matches, cookies stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cookies = nullable(obj(Cookies)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewDetailsForFeedback.Data(
        cookies = _cookies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewDetailsForFeedback.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("cookies")
      nullable(obj(Cookies)).toJson(writer, value.cookies, adapterContext)
    }
  }

  object Cookies : JsonAdapter<CookieReviewDetailsForFeedback.Cookies> {
    val RESPONSE_NAMES: List<String> = listOf("cookieDetails")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        CookieReviewDetailsForFeedback.Cookies {
      var _cookieDetails: CookieReviewDetailsForFeedback.CookieDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag is passed only for CookieDetails and MyReview. Those are the two
          // adapters that call rewind() to read their object a second time.
          0 -> _cookieDetails = nullable(obj(CookieDetails, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewDetailsForFeedback.Cookies(
        cookieDetails = _cookieDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewDetailsForFeedback.Cookies,
      adapterContext: AdapterContext,
    ) {
      writer.name("cookieDetails")
      nullable(obj(CookieDetails, true)).toJson(writer, value.cookieDetails, adapterContext)
    }
  }

  object CookieDetails : JsonAdapter<CookieReviewDetailsForFeedback.CookieDetails> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "myReview")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        CookieReviewDetailsForFeedback.CookieDetails {
      var __typename: String? = null
      var _myReview: CookieReviewDetailsForFeedback.MyReview? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a key repeats, the later value overwrites the earlier one.
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _myReview = nullable(obj(MyReview, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val cookiePribeRen = CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.fromJson(reader, adapterContext)

      // __typename has no default. If the object lacks it, the !! throws a NullPointerException
      // here, and only after the fragment has already been read.
      return CookieReviewDetailsForFeedback.CookieDetails(
        __typename = __typename!!,
        myReview = _myReview,
        cookiePribeRen = cookiePribeRen
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewDetailsForFeedback.CookieDetails,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("myReview")
      nullable(obj(MyReview, true)).toJson(writer, value.myReview, adapterContext)
      // The fragment writes its fields straight into this object under no name of its own. The
      // output stays one flat object, which is the shape fromJson expects when it rewinds.
      CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.toJson(writer,
          value.cookiePribeRen, adapterContext)
    }
  }

  object MyReview : JsonAdapter<CookieReviewDetailsForFeedback.MyReview> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        CookieReviewDetailsForFeedback.MyReview {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      // ReviewItem is parsed from the same MyReview object whose fields this loop has already
      // passed over.
      val reviewItem = ReviewItemImpl_ResponseAdapter.ReviewItem.fromJson(reader, adapterContext)

      return CookieReviewDetailsForFeedback.MyReview(
        __typename = __typename!!,
        reviewItem = reviewItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewDetailsForFeedback.MyReview,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ReviewItemImpl_ResponseAdapter.ReviewItem.toJson(writer, value.reviewItem,
          adapterContext)
    }
  }
}
