/*
 * Converts between JSON and ReviewItemVote objects from a GraphQL response. The outer adapter
 * reads fields by name, in any order, into local variables and then builds the data class. It
 * hands the review object to the nested Review adapter, which passes the shared fields on to
 * ReviewItemImpl_ResponseAdapter. Writing goes the other way, in a fixed field order. Scalar
 * fields use the empty custom scalar context, while nested objects receive the caller's
 * adapterContext.
 */
package com.customer.fragment

import com.customer.type.MenuItemType
import com.customer.type.adapter.MenuItemType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object ReviewItemVoteImpl_ResponseAdapter {
  object ReviewItemVote : JsonAdapter<com.customer.fragment.ReviewItemVote> {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson; for example, "vote" is 6.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "createdAt",
      "menuItemId",
      "menuItemType",
      "review",
      "reviewId",
      "userId",
      "vote"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ReviewItemVote {
      var _createdAt: String? = null
      var _menuItemId: String? = null
      var _menuItemType: MenuItemType? = null
      var _review: com.customer.fragment.ReviewItemVote.Review? = null
      var _reviewId: String? = null
      var _userId: String? = null
      var _vote: Int? = null
      // Keeps reading until selectName returns an index outside 0..6, which falls to else and ends
      // the loop for this object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _menuItemId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> _menuItemType = MenuItemType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Read buffered because Review.fromJson rewinds the reader; a JSON null gives null
          // without calling Review.
          3 -> _review = Review.obj(true).nullable().fromJson(reader, adapterContext)
          4 -> _reviewId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> _userId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          6 -> _vote = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Every field except review is required: if the response lacked "reviewId", for example,
      // _reviewId is still null here and !! throws NullPointerException.
      return com.customer.fragment.ReviewItemVote(
        createdAt = _createdAt!!,
        menuItemId = _menuItemId!!,
        menuItemType = _menuItemType!!,
        review = _review,
        reviewId = _reviewId!!,
        userId = _userId!!,
        vote = _vote!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.ReviewItemVote) {
      // Writes only name/value pairs, so the caller must already have opened the enclosing JSON
      // object, as the obj wrapper does for nested values.
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.createdAt)
      writer.name("menuItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.menuItemId)
      writer.name("menuItemType")
      MenuItemType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.menuItemType)
      writer.name("review")
      // The obj wrapper opens and closes the nested object around Review.toJson; a null review is
      // written as JSON null.
      Review.obj(true).nullable().toJson(writer, adapterContext, value.review)
      writer.name("reviewId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.reviewId)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.userId)
      writer.name("vote")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.vote)
    }
  }

  object Review : JsonAdapter<com.customer.fragment.ReviewItemVote.Review> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ReviewItemVote.Review {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewinds to the start of the same object so the ReviewItem adapter sees every field again,
      // including the __typename already read above.
      reader.rewind()
      val _reviewItem = ReviewItemImpl_ResponseAdapter.ReviewItem.fromJson(reader, adapterContext)
      // __typename is required here; it comes from the first pass, while every other field comes
      // from the second.
      return com.customer.fragment.ReviewItemVote.Review(
        __typename = _typename!!,
        reviewItem = _reviewItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.ReviewItemVote.Review) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.__typename)
      // Adds the ReviewItem fields to the same JSON object right after __typename, without opening
      // a new one.
      ReviewItemImpl_ResponseAdapter.ReviewItem.toJson(writer, adapterContext, value.reviewItem)
    }
  }
}
