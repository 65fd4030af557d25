/*
 * Converts the JSON response of the CookieReviewDetails operation to and from its generated data
 * classes, with one adapter object per nesting level. Data leads to Cookies, then CookieDetails,
 * which reads __typename, a list of MyVote records and a MyReview. CookieDetails and MyReview
 * rewind the reader after their own fields and pass the same object to a fragment adapter, so
 * those objects are read twice and must come through buffered readers. MyVote is a flat record of
 * five required scalars. toJson writes the same path in the same field order.
 */
package com.customer.adapter

import com.customer.CookieReviewDetails
import com.customer.fragment.CookiePribeRenImpl_ResponseAdapter
import com.customer.fragment.ReviewItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object CookieReviewDetails_ResponseAdapter {
  object Data : JsonAdapter<CookieReviewDetails.Data> {
    /**
     * selectName returns the position of a name in this list, and the when below relies on cookies
     * being index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("cookies")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewDetails.Data {
      var _cookies: CookieReviewDetails.Cookies? = null
      // Reading stops at the first result that is not 0, which also covers the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cookies = Cookies.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewDetails.Data(
        cookies = _cookies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewDetails.Data) {
      writer.name("cookies")
      Cookies.obj().nullable().toJson(writer, adapterContext, value.cookies)
    }
  }

  object Cookies : JsonAdapter<CookieReviewDetails.Cookies> {
    val RESPONSE_NAMES: List<String> = listOf("cookieDetails")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewDetails.Cookies {
      var _cookieDetails: CookieReviewDetails.CookieDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) supplies the buffered reader that CookieDetails needs for its rewind.
          0 -> _cookieDetails = CookieDetails.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewDetails.Cookies(
        cookieDetails = _cookieDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewDetails.Cookies) {
      writer.name("cookieDetails")
      CookieDetails.obj(true).nullable().toJson(writer, adapterContext, value.cookieDetails)
    }
  }

  object CookieDetails : JsonAdapter<CookieReviewDetails.CookieDetails> {
    /**
     * The branches below use these positions: __typename is 0, myVotes is 1, myReview is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "myVotes", "myReview")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewDetails.CookieDetails {
      var __typename: String? = null
      var _myVotes: List<CookieReviewDetails.MyVote>? = null
      var _myReview: CookieReviewDetails.MyReview? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Only the list itself may be null; its elements go through obj() without nullable(), so
          // each must be an object, and an empty array gives an empty list. MyVote does not
          // rewind, so it is not buffered.
          1 -> _myVotes = MyVote.obj().list().nullable().fromJson(reader, adapterContext)
          2 -> _myReview = MyReview.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      // Example: for {"__typename":"Cookie","myVotes":[],"myReview":null,...} the loop yields an
      // empty vote list and a null review, then the fragment adapter starts again from the first
      // field.
      val cookiePribeRen = CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.fromJson(reader, adapterContext)

      // __typename!! throws if the response lacked __typename; myVotes and myReview may be null.
      return CookieReviewDetails.CookieDetails(
        __typename = __typename!!,
        myVotes = _myVotes,
        myReview = _myReview,
        cookiePribeRen = cookiePribeRen
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewDetails.CookieDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("myVotes")
      // Writes the array of votes, or JSON null when myVotes is null.
      MyVote.obj().list().nullable().toJson(writer, adapterContext, value.myVotes)
      writer.name("myReview")
      MyReview.obj(true).nullable().toJson(writer, adapterContext, value.myReview)
      // Written without a name, so the fragment's output joins this object next to __typename,
      // myVotes and myReview.
      CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.toJson(writer,
          adapterContext, value.cookiePribeRen)

    }
  }

  object MyReview : JsonAdapter<CookieReviewDetails.MyReview> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewDetails.MyReview {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      // As in CookieDetails, the rewind lets the ReviewItem fragment read the same object that
      // just supplied __typename.
      val reviewItem = ReviewItemImpl_ResponseAdapter.ReviewItem.fromJson(reader, adapterContext)

      // A missing __typename throws here, before any MyReview is built.
      return CookieReviewDetails.MyReview(
        __typename = __typename!!,
        reviewItem = reviewItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewDetails.MyReview) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ReviewItemImpl_ResponseAdapter.ReviewItem.toJson(writer, adapterContext,
          value.reviewItem)
    }
  }

  object MyVote : JsonAdapter<CookieReviewDetails.MyVote> {
    /**
     * Positions 0 to 4 match the five branches in fromJson, so adding a field means appending both
     * a name here and a branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("menuItemId", "createdAt", "userId",
        "reviewId", "vote")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CookieReviewDetails.MyVote {
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _userId: String? = null
      var _reviewId: String? = null
      // vote is read as an Int through IntAdapter; the other four fields are strings.
      var _vote: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _reviewId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _vote = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Each !! throws if its field was absent; for example,
      // {"menuItemId":"a","createdAt":"b","userId":"c","reviewId":"d"} reaches here with _vote
      // null and fails on vote.
      return CookieReviewDetails.MyVote(
        menuItemId = _menuItemId!!,
        createdAt = _createdAt!!,
        userId = _userId!!,
        reviewId = _reviewId!!,
        vote = _vote!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CookieReviewDetails.MyVote) {
      // Fields are written in RESPONSE_NAMES order, each name followed by its scalar value.
      writer.name("menuItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("reviewId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewId)
      writer.name("vote")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.vote)
    }
  }
}
