/*
 * Converts the VoteOnReview response between JSON and typed objects through three nested adapters.
 * Data holds menuItems, MenuItems holds voteOnReview, and VoteOnReview reads and writes the five
 * scalar fields of a ReviewVote. Each nested step goes through obj().nullable(), so a JSON null at
 * either level becomes a Kotlin null, and an object is handed to the next adapter down. Reading is
 * driven by each adapter's RESPONSE_NAMES list, whose positions match the branches of its when.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter as JsonAdapter

public object VoteOnReview_ResponseAdapter {
  public object Data : JsonAdapter<com.customer.VoteOnReview.Data> {
    /**
     * The position of a name in this list is the index that selectName returns and that the when
     * below matches, so reordering the list without the branches would send values to the wrong
     * field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("menuItems")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.VoteOnReview.Data {
      var _menuItems: com.customer.VoteOnReview.MenuItems? = null
      // The loop runs while selectName yields a known index, and any other result ends it. A
      // repeated key overwrites the earlier value, and if menuItems never appears the result keeps
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems = MenuItems.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.customer.VoteOnReview.Data(
        menuItems = _menuItems
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.VoteOnReview.Data) {
      // Writes only the name/value pair, so the enclosing object must already be open on the
      // writer.
      writer.name("menuItems")
      MenuItems.obj().nullable().toJson(writer, adapterContext,
          value.menuItems)
    }
  }

  public object MenuItems : JsonAdapter<com.customer.VoteOnReview.MenuItems> {
    public val RESPONSE_NAMES: List<String> = listOf("voteOnReview")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.VoteOnReview.MenuItems {
      var _voteOnReview: com.customer.VoteOnReview.ReviewVote? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _voteOnReview = VoteOnReview.obj().nullable().fromJson(reader,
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
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.VoteOnReview.MenuItems) {
      writer.name("voteOnReview")
      VoteOnReview.obj().nullable().toJson(writer, adapterContext,
          value.voteOnReview)
    }
  }

  public object VoteOnReview : Adapter<com.customer.VoteOnReview.ReviewVote> {
    /**
     * Indices 0 to 4 here line up with the when branches in fromJson. For example, index 4 is
     * vote, which is read with IntAdapter, while indices 0 to 3 are strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("menuItemId", "createdAt", "reviewId", "userId",
        "vote")

    // Scalar fields always use the empty custom scalar set, not the passed context
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.VoteOnReview.ReviewVote {
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _reviewId: String? = null
      var _userId: String? = null
      var _vote: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _reviewId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _vote = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Each !! throws if its key never appeared in the object, so a ReviewVote is built only when
      // all five fields are present.
      return com.customer.VoteOnReview.ReviewVote(
        menuItemId = _menuItemId!!,
        createdAt = _createdAt!!,
        reviewId = _reviewId!!,
        userId = _userId!!,
        vote = _vote!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.VoteOnReview.ReviewVote) {
      // Fields are written in the same order as RESPONSE_NAMES, but fromJson matches them by name,
      // so reading does not depend on this order.
      writer.name("menuItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("reviewId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewId)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("vote")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.vote)
    }
  }
}
