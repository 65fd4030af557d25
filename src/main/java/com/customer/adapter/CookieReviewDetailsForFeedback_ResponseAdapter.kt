/*
 * Converts the JSON response of the CookieReviewDetailsForFeedback operation to and from its
 * generated data classes, with one adapter object per nesting level. Data reads the optional
 * cookies object through Cookies, which reads the optional cookieDetails through CookieDetails,
 * which in turn reads myReview through MyReview. CookieDetails and MyReview each read their own
 * fields, rewind the reader and pass the same object to a fragment adapter, so each of those
 * objects is read twice. toJson walks the same path, writing each field name before its value.
 */
package com.customer.adapter

import com.customer.CookieReviewDetailsForFeedback
import com.customer.fragment.CookiePribeRenImpl_ResponseAdapter
import com.customer.fragment.ReviewItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object CookieReviewDetailsForFeedback_ResponseAdapter {
  object Data : JsonAdapter<CookieReviewDetailsForFeedback.Data> {
    /**
     * selectName returns a name's position in this list, so the indices in the when branches below
     * must match this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("cookies")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewDetailsForFeedback.Data {
      var _cookies: CookieReviewDetailsForFeedback.Cookies? = null
      // The loop runs while the next name matches a listed one; any other result, including the
      // end of the object, falls to else and ends the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cookies = Cookies.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewDetailsForFeedback.Data(
        cookies = _cookies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewDetailsForFeedback.Data) {
      writer.name("cookies")
      // The cookies name is written even when the value is null, and nullable() then writes a JSON
      // null.
      Cookies.obj().nullable().toJson(writer, adapterContext, value.cookies)
    }
  }

  object Cookies : JsonAdapter<CookieReviewDetailsForFeedback.Cookies> {
    val RESPONSE_NAMES: List<String> = listOf("cookieDetails")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewDetailsForFeedback.Cookies {
      var _cookieDetails: CookieReviewDetailsForFeedback.CookieDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) hands CookieDetails a buffered reader, which it needs because its fromJson
          // calls rewind to read the object a second time.
          0 -> _cookieDetails = CookieDetails.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewDetailsForFeedback.Cookies(
        cookieDetails = _cookieDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewDetailsForFeedback.Cookies) {
      writer.name("cookieDetails")
      CookieDetails.obj(true).nullable().toJson(writer, adapterContext, value.cookieDetails)
    }
  }

  object CookieDetails : JsonAdapter<CookieReviewDetailsForFeedback.CookieDetails> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "myReview")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewDetailsForFeedback.CookieDetails {
      var __typename: String? = null
      var _myReview: CookieReviewDetailsForFeedback.MyReview? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Buffered for the same reason: MyReview.fromJson also rewinds to run its fragment
          // adapter.
          1 -> _myReview = MyReview.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      // Example: for {"__typename":"Cookie","myReview":null,...} the loop fills __typename and
      // leaves myReview null, then the fragment adapter starts again from the first field.
      val cookiePribeRen = CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.fromJson(reader, adapterContext)

      // __typename!! throws a NullPointerException if the response had no __typename; myReview
      // alone may stay null.
      return CookieReviewDetailsForFeedback.CookieDetails(
        __typename = __typename!!,
        myReview = _myReview,
        cookiePribeRen = cookiePribeRen
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewDetailsForFeedback.CookieDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("myReview")
      MyReview.obj(true).nullable().toJson(writer, adapterContext, value.myReview)
      // No name is written before the fragment, so whatever it writes lands in the same JSON
      // object as __typename and myReview.
      CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.toJson(writer,
          adapterContext, value.cookiePribeRen)
    }
  }

  object MyReview : JsonAdapter<CookieReviewDetailsForFeedback.MyReview> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewDetailsForFeedback.MyReview {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val reviewItem = ReviewItemImpl_ResponseAdapter.ReviewItem.fromJson(reader, adapterContext)

      // Same pattern as CookieDetails: a missing __typename throws, and reviewItem comes from the
      // rewound object.
      return CookieReviewDetailsForFeedback.MyReview(
        __typename = __typename!!,
        reviewItem = reviewItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewDetailsForFeedback.MyReview) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Like the CookieDetails fragment, the ReviewItem output is merged into this object rather
      // than nested under a name.
      ReviewItemImpl_ResponseAdapter.ReviewItem.toJson(writer, adapterContext,
          value.reviewItem)
    }
  }
}
