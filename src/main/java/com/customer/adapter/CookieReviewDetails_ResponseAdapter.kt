package com.customer.adapter

import com.customer.CookieReviewDetails
import com.customer.fragment.CookiePribeRenImpl_ResponseAdapter
import com.customer.fragment.ReviewItemImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import s4.list
import s4.nullable
import s4.obj
import w4.JsonReader
import w4.JsonWriter

/**
 * Same layout as the ForFeedback adapter, with one addition: myVotes, a list of MyVote objects
 * inside CookieDetails.
 */
object CookieReviewDetails_ResponseAdapter {
  object Data : JsonAdapter<CookieReviewDetails.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cookies")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        CookieReviewDetails.Data {
      var _cookies: CookieReviewDetails.Cookies? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cookies = nullable(obj(Cookies)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewDetails.Data(
        cookies = _cookies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewDetails.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("cookies")
      nullable(obj(Cookies)).toJson(writer, value.cookies, adapterContext)
    }
  }

  object Cookies : JsonAdapter<CookieReviewDetails.Cookies> {
    val RESPONSE_NAMES: List<String> = listOf("cookieDetails")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        CookieReviewDetails.Cookies {
      var _cookieDetails: CookieReviewDetails.CookieDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cookieDetails = nullable(obj(CookieDetails, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CookieReviewDetails.Cookies(
        cookieDetails = _cookieDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewDetails.Cookies,
      adapterContext: AdapterContext,
    ) {
      writer.name("cookieDetails")
      nullable(obj(CookieDetails, true)).toJson(writer, value.cookieDetails, adapterContext)
    }
  }

  object CookieDetails : JsonAdapter<CookieReviewDetails.CookieDetails> {
    /**
     * The list order fixes the index selectName returns: 0 is __typename, 1 is myVotes and 2 is
     * myReview. Reordering the list means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "myVotes", "myReview")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        CookieReviewDetails.CookieDetails {
      var __typename: String? = null
      var _myVotes: List<CookieReviewDetails.MyVote>? = null
      var _myReview: CookieReviewDetails.MyReview? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A missing myVotes key leaves null, and the list itself may be null. The elements are
          // not wrapped in nullable, so no single MyVote may be null.
          1 -> _myVotes = nullable(list(obj(MyVote))).fromJson(reader, adapterContext)
          2 -> _myReview = nullable(obj(MyReview, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val cookiePribeRen = CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.fromJson(reader, adapterContext)

      // __typename is checked only here, after the rewind and the fragment read. A missing name
      // therefore fails after the whole object has been consumed twice.
      return CookieReviewDetails.CookieDetails(
        __typename = __typename!!,
        myVotes = _myVotes,
        myReview = _myReview,
        cookiePribeRen = cookiePribeRen
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewDetails.CookieDetails,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("myVotes")
      nullable(list(obj(MyVote))).toJson(writer, value.myVotes, adapterContext)
      writer.name("myReview")
      nullable(obj(MyReview, true)).toJson(writer, value.myReview, adapterContext)
      // The fragment's fields come after myReview in the same object, under no name. Wrapping them
      // in a named object would break the rewind-based read in fromJson.
      CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.toJson(writer,
          value.cookiePribeRen, adapterContext)

    }
  }

  object MyReview : JsonAdapter<CookieReviewDetails.MyReview> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        CookieReviewDetails.MyReview {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val reviewItem = ReviewItemImpl_ResponseAdapter.ReviewItem.fromJson(reader, adapterContext)

      return CookieReviewDetails.MyReview(
        __typename = __typename!!,
        reviewItem = reviewItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CookieReviewDetails.MyReview,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ReviewItemImpl_ResponseAdapter.ReviewItem.toJson(writer, value.reviewItem,
          adapterContext)
    }
  }

  /**
   * Every MyVote field is required. A missing key leaves its variable null, and the !! in the
   * constructor call then throws.
   */
  object MyVote : JsonAdapter<CookieReviewDetails.MyVote> {
    val RESPONSE_NAMES: List<String> = listOf("menuItemId", "createdAt", "userId",
        "reviewId", "vote")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        CookieReviewDetails.MyVote {
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _userId: String? = null
      var _reviewId: String? = null
      var _vote: Int? = null
      // Keys may arrive in any order, since each one is matched by its index 0 to 4. Any result
      // outside that range stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _createdAt = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _userId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _reviewId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // vote is the only numeric field. createdAt and the three ids are kept as plain strings
          // with no parsing.
          4 -> _vote = ScalarAdapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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
      value: CookieReviewDetails.MyVote,
      adapterContext: AdapterContext,
    ) {
      writer.name("menuItemId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)
      writer.name("createdAt")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("userId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("reviewId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewId)
      writer.name("vote")
      // The key set written here matches RESPONSE_NAMES exactly, so fromJson can read the output
      // back with every required field present.
      ScalarAdapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.vote)
    }
  }
}
