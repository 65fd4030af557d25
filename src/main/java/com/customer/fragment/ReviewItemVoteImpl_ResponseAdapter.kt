package com.customer.fragment

import com.customer.type.MenuItemType
import com.customer.type.adapter.MenuItemType_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object ReviewItemVoteImpl_ResponseAdapter {
  object ReviewItemVote : JsonAdapter<com.customer.fragment.ReviewItemVote> {
    /**
     * Each name's position is the index its branch matches in fromJson, so reordering or inserting
     * a name means renumbering those branches.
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

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.fragment.ReviewItemVote {
      // Every field starts null so that a key which never appears can be caught when the object is
      // built below.
      var _createdAt: String? = null
      var _menuItemId: String? = null
      var _menuItemType: MenuItemType? = null
      var _review: com.customer.fragment.ReviewItemVote.Review? = null
      var _reviewId: String? = null
      var _userId: String? = null
      var _vote: Int? = null
      // The loop ends at the first selectName result that is not an index of RESPONSE_NAMES.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createdAt = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.defaultAdapters)
          1 -> _menuItemId = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.defaultAdapters)
          2 -> _menuItemType = MenuItemType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.defaultAdapters)
          // Only review may be JSON null; null leaves _review null and is not an error.
          3 -> _review = ResponseAdapters.nullable(ResponseAdapters.obj(Review,
              true)).fromJson(reader, adapterContext)
          4 -> _reviewId = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.defaultAdapters)
          5 -> _userId = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.defaultAdapters)
          6 -> _vote = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.defaultAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its key was absent, so one missing required field
      // fails the whole parse. Only review is exempt.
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
      writer: JsonWriter2,
      value: com.customer.fragment.ReviewItemVote,
      adapterContext: AdapterContext,
    ) {
      // Keys are written in RESPONSE_NAMES order, the same order fromJson matches them in.
      writer.name("createdAt")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.defaultAdapters,
          value.createdAt)
      writer.name("menuItemId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.defaultAdapters,
          value.menuItemId)
      writer.name("menuItemType")
      MenuItemType_ResponseAdapter.toJson(writer, CustomScalarAdapters.defaultAdapters,
          value.menuItemType)
      // A null review is still written under its key rather than left out.
      writer.name("review")
      ResponseAdapters.nullable(ResponseAdapters.obj(Review,
              true)).toJson(writer, value.review, adapterContext)
      writer.name("reviewId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.defaultAdapters,
          value.reviewId)
      writer.name("userId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.defaultAdapters,
          value.userId)
      writer.name("vote")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.defaultAdapters, value.vote)
    }
  }

  /**
   * The review object holds __typename and the ReviewItem fields side by side at one level, not
   * nested.
   */
  object Review : JsonAdapter<com.customer.fragment.ReviewItemVote.Review> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.fragment.ReviewItemVote.Review {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.defaultAdapters)
          else -> break
        }
      }
      reader.skipValue()
      // ReviewItem parsing continues on the same reader, so its fields come from the same JSON
      // object as __typename.
      val _reviewItem = ReviewItemImpl_ResponseAdapter.ReviewItem.fromJson(reader, adapterContext)
      return com.customer.fragment.ReviewItemVote.Review(
        __typename = _typename!!,
        reviewItem = _reviewItem
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.ReviewItemVote.Review,
      adapterContext: AdapterContext,
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.defaultAdapters,
          value.__typename)
      // No name is written before this call, so the ReviewItem fields go into the same object
      // beside __typename.
      ReviewItemImpl_ResponseAdapter.ReviewItem.toJson(writer, value.reviewItem, adapterContext)
    }
  }
}
