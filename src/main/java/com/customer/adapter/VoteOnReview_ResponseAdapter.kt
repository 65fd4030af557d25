package com.customer.adapter

import s4.ScalarAdapters
import s4.JsonAdapter
import s4.AdapterContext
import s4.ResponseAdapters
import s4.CustomScalarAdapters
import w4.JsonReader
import w4.JsonWriter

public object VoteOnReview_ResponseAdapter {
  public object Data : JsonAdapter<com.customer.VoteOnReview.Data> {
    /**
     * Each name's position in this list is the branch number matched in fromJson, so reordering
     * one without the other assigns values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("menuItems")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.VoteOnReview.Data {
      var _menuItems: com.customer.VoteOnReview.MenuItems? = null
      while (true) {
        // Any result other than index 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems = ResponseAdapters.nullable(ResponseAdapters.obj(MenuItems)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // A missing "menuItems" gives null rather than an error, unlike the required fields of
      // VoteOnReview_2.
      return com.customer.VoteOnReview.Data(
        menuItems = _menuItems
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: com.customer.VoteOnReview.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("menuItems")
      // The nullable wrapper writes a null menuItems instead of rejecting it.
      ResponseAdapters.nullable(ResponseAdapters.obj(MenuItems)).toJson(writer, value.menuItems,
          adapterContext)
    }
  }

  public object MenuItems : JsonAdapter<com.customer.VoteOnReview.MenuItems> {
    public val RESPONSE_NAMES: List<String> = listOf("voteOnReview")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.VoteOnReview.MenuItems {
      var _voteOnReview: com.customer.VoteOnReview.VoteOnReview_2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _voteOnReview = ResponseAdapters.nullable(ResponseAdapters.obj(VoteOnReview)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.customer.VoteOnReview.MenuItems(
        voteOnReview = _voteOnReview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: com.customer.VoteOnReview.MenuItems,
      adapterContext: AdapterContext,
    ) {
      writer.name("voteOnReview")
      ResponseAdapters.nullable(ResponseAdapters.obj(VoteOnReview)).toJson(writer, value.voteOnReview,
          adapterContext)
    }
  }

  public object VoteOnReview : JsonAdapter<com.customer.VoteOnReview.VoteOnReview_2> {
    /**
     * This order fixes indices 0 to 4 in fromJson, so "vote" must stay at 4 to reach the
     * IntAdapter branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("menuItemId", "createdAt", "reviewId", "userId",
        "vote")

    // Scalar fields always use the empty custom scalar set, not the passed context
    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.VoteOnReview.VoteOnReview_2 {
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _reviewId: String? = null
      var _userId: String? = null
      var _vote: Int? = null
      // Fields may arrive in any order; a repeated name overwrites its slot, so the last value
      // wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _createdAt = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _reviewId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _userId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _vote = ScalarAdapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its field was absent or JSON null, so all five
      // fields are required.
      return com.customer.VoteOnReview.VoteOnReview_2(
        menuItemId = _menuItemId!!,
        createdAt = _createdAt!!,
        reviewId = _reviewId!!,
        userId = _userId!!,
        vote = _vote!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: com.customer.VoteOnReview.VoteOnReview_2,
      adapterContext: AdapterContext,
    ) {
      // Pairs are written in a fixed order, and no object is opened or closed in this method.
      writer.name("menuItemId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)
      writer.name("createdAt")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("reviewId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewId)
      writer.name("userId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("vote")
      ScalarAdapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.vote)
    }
  }
}
