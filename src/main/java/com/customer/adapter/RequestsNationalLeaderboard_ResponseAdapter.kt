/*
 * Converts the JSON response of the RequestsNationalLeaderboard query into its nested Kotlin
 * classes and back, with one adapter object per level of nesting. Reading starts at Data, goes
 * through MenuItemVoting to GetNationalLeaderboard, which reads a list of LeaderBoardItem plus a
 * MenuItemVoting1; each LeaderBoardItem reads a MenuItem, which may read the same JSON object
 * again as OnPublicCookieFlavor, whose myVotes array goes through MyVote. Every fromJson loops on
 * selectName, stores each value in a local by its index in RESPONSE_NAMES, then builds the class
 * and asserts non-null on required fields. Every toJson writes fields in RESPONSE_NAMES order.
 * Scalars get CustomScalarAdapters.Empty, while nested objects get the caller's adapterContext.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.customer.RequestsNationalLeaderboard
import com.customer.type.VoteStatus
import com.customer.type.adapter.VoteStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNUSED_VARIABLE",
    "UNNECESSARY_NOT_NULL_ASSERTION"
)
object RequestsNationalLeaderboard_ResponseAdapter {
  /**
   * Root of the response: its single field, "menuItemVoting", may be null and is passed to
   * MenuItemVoting.
   */
  object Data : Adapter<RequestsNationalLeaderboard.Data> {
    val RESPONSE_NAMES = listOf(
      "menuItemVoting"
    )

    override fun fromJson(reader: JsonReader,
        adapterContext: CustomScalarAdapters): RequestsNationalLeaderboard.Data {
      var _menuItemVoting: RequestsNationalLeaderboard.MenuItemVoting? = null
      // The loop ends as soon as selectName gives anything but index 0. A missing key leaves
      // _menuItemVoting null, which the nullable type accepts, so absence alone does not fail at
      // this level.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemVoting =
              MenuItemVoting.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RequestsNationalLeaderboard.Data(
        menuItemVoting = _menuItemVoting
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        value: RequestsNationalLeaderboard.Data) {
      writer.name("menuItemVoting")
      // obj() writes the braces around the nested object, and nullable() writes JSON null when
      // value.menuItemVoting is null.
      MenuItemVoting.obj().nullable().toJson(writer, adapterContext, value.menuItemVoting)
    }
  }

  /**
   * Middle layer whose only field, "getNationalLeaderboard", is also optional. It hands that
   * object to GetNationalLeaderboard.
   */
  object MenuItemVoting : Adapter<RequestsNationalLeaderboard.MenuItemVoting> {
    val RESPONSE_NAMES = listOf(
      "getNationalLeaderboard"
    )

    override fun fromJson(reader: JsonReader,
        adapterContext: CustomScalarAdapters): RequestsNationalLeaderboard.MenuItemVoting {
      var _getNationalLeaderboard: RequestsNationalLeaderboard.GetNationalLeaderboard? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getNationalLeaderboard =
              GetNationalLeaderboard.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return RequestsNationalLeaderboard.MenuItemVoting(
        getNationalLeaderboard = _getNationalLeaderboard
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        value: RequestsNationalLeaderboard.MenuItemVoting) {
      writer.name("getNationalLeaderboard")
      GetNationalLeaderboard.obj().nullable().toJson(writer, adapterContext, value.getNationalLeaderboard)
    }
  }

  /**
   * Holds the leaderboard itself. Unlike the two layers above it, both of its fields are required.
   */
  object GetNationalLeaderboard : Adapter<RequestsNationalLeaderboard.GetNationalLeaderboard> {
    val RESPONSE_NAMES = listOf(
      "leaderBoardItems",
      "menuItemVoting"
    )

    override fun fromJson(reader: JsonReader,
        adapterContext: CustomScalarAdapters): RequestsNationalLeaderboard.GetNationalLeaderboard {
      var _leaderBoardItems: List<RequestsNationalLeaderboard.LeaderBoardItem>? = null
      var _menuItemVoting: RequestsNationalLeaderboard.MenuItemVoting1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the array nor its elements get a nullable() wrapper, which matches the
          // non-null List<LeaderBoardItem> type.
          0 -> _leaderBoardItems =
              LeaderBoardItem.obj().list().fromJson(reader, adapterContext)
          // MenuItemVoting1 is a separate class from MenuItemVoting, because at this depth only
          // menuItemVotingId is selected.
          1 -> _menuItemVoting =
              MenuItemVoting1.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its field was never read, for example a response
      // that lacks "menuItemVoting" at this level.
      return RequestsNationalLeaderboard.GetNationalLeaderboard(
        leaderBoardItems = _leaderBoardItems!!,
        menuItemVoting = _menuItemVoting!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        value: RequestsNationalLeaderboard.GetNationalLeaderboard) {
      writer.name("leaderBoardItems")
      LeaderBoardItem.obj().list().toJson(writer, adapterContext, value.leaderBoardItems)
      writer.name("menuItemVoting")
      MenuItemVoting1.obj().toJson(writer, adapterContext, value.menuItemVoting)
    }
  }

  object MenuItemVoting1 : Adapter<RequestsNationalLeaderboard.MenuItemVoting1> {
    val RESPONSE_NAMES = listOf(
      "menuItemVotingId"
    )

    override fun fromJson(reader: JsonReader,
        adapterContext: CustomScalarAdapters): RequestsNationalLeaderboard.MenuItemVoting1 {
      var _menuItemVotingId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemVotingId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // menuItemVotingId is required, so a response without it throws here rather than producing
      // an object.
      return RequestsNationalLeaderboard.MenuItemVoting1(
        menuItemVotingId = _menuItemVotingId!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        value: RequestsNationalLeaderboard.MenuItemVoting1) {
      writer.name("menuItemVotingId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemVotingId)
    }
  }

  /**
   * One ranked entry, with all six fields required. The when indices are positions in
   * RESPONSE_NAMES, so reordering that list without reordering the branches would store values in
   * the wrong variables.
   */
  object LeaderBoardItem : Adapter<RequestsNationalLeaderboard.LeaderBoardItem> {
    val RESPONSE_NAMES = listOf(
      "upvoteCount",
      "downvoteCount",
      "voteStatus",
      "rank",
      "menuItem",
      "currentCount"
    )

    override fun fromJson(reader: JsonReader,
        adapterContext: CustomScalarAdapters): RequestsNationalLeaderboard.LeaderBoardItem {
      var _upvoteCount: Int? = null
      var _downvoteCount: Int? = null
      var _voteStatus: VoteStatus? = null
      var _rank: Int? = null
      var _menuItem: RequestsNationalLeaderboard.MenuItem? = null
      var _currentCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _upvoteCount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _downvoteCount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // voteStatus is read through the enum's generated VoteStatus_ResponseAdapter rather than
          // through a string adapter.
          2 -> _voteStatus = VoteStatus_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _rank = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the whole menuItem object, which lets MenuItem.fromJson rewind the
          // reader and read the object a second time for the fragment.
          4 -> _menuItem =
              MenuItem.obj(true).fromJson(reader, adapterContext)
          5 -> _currentCount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: an item whose JSON omits "currentCount" gets through the loop but throws
      // NullPointerException at that assertion.
      return RequestsNationalLeaderboard.LeaderBoardItem(
        upvoteCount = _upvoteCount!!,
        downvoteCount = _downvoteCount!!,
        voteStatus = _voteStatus!!,
        rank = _rank!!,
        menuItem = _menuItem!!,
        currentCount = _currentCount!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        value: RequestsNationalLeaderboard.LeaderBoardItem) {
      writer.name("upvoteCount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.upvoteCount)
      writer.name("downvoteCount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.downvoteCount)
      writer.name("voteStatus")
      VoteStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.voteStatus)
      writer.name("rank")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rank)
      writer.name("menuItem")
      MenuItem.obj(true).toJson(writer, adapterContext, value.menuItem)
      writer.name("currentCount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currentCount)
    }
  }

  /**
   * Menu item that can take several types. The first pass keeps only __typename, and a second pass
   * over the same buffered object fills the PublicCookieFlavor fragment when the type matches.
   */
  object MenuItem : Adapter<RequestsNationalLeaderboard.MenuItem> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader,
        adapterContext: CustomScalarAdapters): RequestsNationalLeaderboard.MenuItem {
      var __typename: String? = null
      var _onPublicCookieFlavor: RequestsNationalLeaderboard.OnPublicCookieFlavor? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      val __typenameValue = __typename
      // __typename is needed to choose the fragment, so its absence raises IllegalStateException
      // instead of yielding a null result.
      if(__typenameValue == null) throw IllegalStateException("__typename was not found")
      // Example: __typename "PublicCookieFlavor" makes the condition true, and
      // onPublicCookieFlavor is filled. Any other type name leaves it null, while __typename is
      // still kept.
      val condition = possibleTypes("PublicCookieFlavor")
      if(condition.evaluate(adapterContext.adapterContext.variables(),
          __typenameValue, adapterContext.adapterContext, null)) {
        // read the same object again for the fragment's fields
        reader.rewind()
        // rewind() depends on the reader having been buffered by obj(true) in LeaderBoardItem. The
        // fragment adapter then selects its own field names from the start of the object.
        _onPublicCookieFlavor = OnPublicCookieFlavor.fromJson(reader, adapterContext)
      }
      return RequestsNationalLeaderboard.MenuItem(
        __typename = __typenameValue,
        onPublicCookieFlavor = _onPublicCookieFlavor
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        value: RequestsNationalLeaderboard.MenuItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same JSON object, right after __typename and with no
      // name of their own. OnPublicCookieFlavor is called without obj(), so it opens no braces.
      if(value.onPublicCookieFlavor != null) {
        OnPublicCookieFlavor.toJson(writer, adapterContext, value.onPublicCookieFlavor)
      }
    }
  }

  /**
   * Fields of the PublicCookieFlavor fragment. Only cookieId is required; every other field may be
   * missing or null and then stays null.
   */
  object OnPublicCookieFlavor : Adapter<RequestsNationalLeaderboard.OnPublicCookieFlavor> {
    val RESPONSE_NAMES = listOf(
      "doNotFlipImage",
      "cookieId",
      "aerialImage",
      "lastSoldAt",
      "myVotes",
      "name",
      "description",
      "servingMethod",
      "featuredPartnerLogo",
      "comingSoon",
      "comingSoonMonth"
    )

    override fun fromJson(reader: JsonReader,
        adapterContext: CustomScalarAdapters): RequestsNationalLeaderboard.OnPublicCookieFlavor {
      var _doNotFlipImage: Boolean? = null
      var _cookieId: String? = null
      var _aerialImage: String? = null
      var _lastSoldAt: String? = null
      var _myVotes: List<RequestsNationalLeaderboard.MyVote>? = null
      var _name: String? = null
      var _description: String? = null
      var _servingMethod: String? = null
      var _featuredPartnerLogo: String? = null
      var _comingSoon: Boolean? = null
      var _comingSoonMonth: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _doNotFlipImage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _lastSoldAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A JSON null array gives a null myVotes, but each element inside an array that is
          // present must be a full MyVote object.
          4 -> _myVotes =
              MyVote.obj().list().nullable().fromJson(reader, adapterContext)
          5 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _description =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _servingMethod =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _featuredPartnerLogo =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> _comingSoon = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _comingSoonMonth =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return RequestsNationalLeaderboard.OnPublicCookieFlavor(
        doNotFlipImage = _doNotFlipImage,
        cookieId = _cookieId!!,
        aerialImage = _aerialImage,
        lastSoldAt = _lastSoldAt,
        myVotes = _myVotes,
        name = _name,
        description = _description,
        servingMethod = _servingMethod,
        featuredPartnerLogo = _featuredPartnerLogo,
        comingSoon = _comingSoon,
        comingSoonMonth = _comingSoonMonth
      )
    }

    /**
     * Writes every field, with null values as JSON null. No braces are opened here, because the
     * caller's object already holds them.
     */
    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        value: RequestsNationalLeaderboard.OnPublicCookieFlavor) {
      writer.name("doNotFlipImage")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.doNotFlipImage)
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("lastSoldAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastSoldAt)
      writer.name("myVotes")
      MyVote.obj().list().nullable().toJson(writer, adapterContext, value.myVotes)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("servingMethod")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingMethod)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("comingSoon")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.comingSoon)
      writer.name("comingSoonMonth")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.comingSoonMonth)
    }
  }

  /**
   * One vote by one user. Both vote and userId are required, and a missing one throws at its !!
   * assertion.
   */
  object MyVote : Adapter<RequestsNationalLeaderboard.MyVote> {
    val RESPONSE_NAMES = listOf(
      "vote",
      "userId"
    )

    override fun fromJson(reader: JsonReader,
        adapterContext: CustomScalarAdapters): RequestsNationalLeaderboard.MyVote {
      var _vote: Int? = null
      var _userId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _vote = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return RequestsNationalLeaderboard.MyVote(
        vote = _vote!!,
        userId = _userId!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        value: RequestsNationalLeaderboard.MyVote) {
      writer.name("vote")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.vote)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
    }
  }
}
