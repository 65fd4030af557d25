/*
 * Converts the customer picks leaderboard fragment between JSON and its Kotlin model, with one
 * adapter object per nested type. Reading starts at the top-level adapter, which hands each field
 * to the nested adapters through obj() and list() wrappers. The menu item adapter reads __typename
 * first, then rewinds the reader so the cookie flavor adapter can read the same object's fields a
 * second time. Each fromJson loops on selectName until a result outside its when branches, then
 * applies !! to required fields, so a missing required field throws. Each toJson writes field
 * names and values in a fixed order but never opens or closes the object itself.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

public object CustomerPicksLeaderboardImpl_ResponseAdapter {
  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard]
   */
  public object CustomerPicksLeaderboard : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson rely on those
     * positions, so reordering the list without the branches would store values in the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("leaderBoardItems", "menuItemVoting",
        "store", "usersVotesLeftForMonth")

    /**
     * Fields can arrive in any order because each is held in a nullable local until the loop ends;
     * if "store" comes first, selectName returns 2 and _store is filled before the others.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.CustomerPicksLeaderboard {
      var _leaderBoardItems: List<com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem>? = null
      var _menuItemVoting: com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting? = null
      var _store: com.customer.fragment.CustomerPicksLeaderboard.Store? = null
      var _usersVotesLeftForMonth: Int? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array, and obj() wraps LeaderBoardItem's field loop so that each
          // array element is read as one object.
          0 -> _leaderBoardItems = LeaderBoardItem.obj().list().fromJson(reader, adapterContext)
          1 -> _menuItemVoting = MenuItemVoting.obj().fromJson(reader, adapterContext)
          2 -> _store = Store.obj().fromJson(reader, adapterContext)
          // The built-in scalar adapters are given CustomScalarAdapters.Empty, while the object
          // adapters above receive the caller's adapterContext.
          3 -> _usersVotesLeftForMonth = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The !! checks throw if leaderBoardItems, menuItemVoting or store was absent or null, while
      // usersVotesLeftForMonth stays null in that case.
      return com.customer.fragment.CustomerPicksLeaderboard(
        leaderBoardItems = _leaderBoardItems!!,
        menuItemVoting = _menuItemVoting!!,
        store = _store!!,
        usersVotesLeftForMonth = _usersVotesLeftForMonth
      )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES, and the obj() wrapper that calls this
     * adapter supplies the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CustomerPicksLeaderboard
    ) {
      writer.name("leaderBoardItems")
      LeaderBoardItem.obj().list().toJson(writer, adapterContext, value.leaderBoardItems)
      writer.name("menuItemVoting")
      MenuItemVoting.obj().toJson(writer, adapterContext, value.menuItemVoting)
      writer.name("store")
      Store.obj().toJson(writer, adapterContext, value.store)
      writer.name("usersVotesLeftForMonth")
      // A null count is written as an explicit JSON null rather than being left out.
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.usersVotesLeftForMonth)
    }
  }

  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem]
   */
  public object LeaderBoardItem : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem> {
    public val RESPONSE_NAMES: List<String> = listOf("currentCount", "menuItem", "rank", "voted")

    /**
     * All four fields are required; for example, an item without "voted" leaves _voted null, and
     * the !! below throws.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem {
      var _currentCount: Int? = null
      var _menuItem: com.customer.fragment.CustomerPicksLeaderboard.MenuItem? = null
      var _rank: Int? = null
      var _voted: Boolean? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentCount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The true argument makes obj() buffer the menu item object, which is what allows
          // MenuItem.fromJson to rewind and read it again.
          1 -> _menuItem = MenuItem.obj(true).fromJson(reader, adapterContext)
          2 -> _rank = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _voted = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem(
        currentCount = _currentCount!!,
        menuItem = _menuItem!!,
        rank = _rank!!,
        voted = _voted!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem
    ) {
      writer.name("currentCount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currentCount)
      writer.name("menuItem")
      // Uses the same buffered wrapper as the read path, so MenuItem.toJson and MenuItem.fromJson
      // are paired in the same way in both directions.
      MenuItem.obj(true).toJson(writer, adapterContext, value.menuItem)
      writer.name("rank")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rank)
      writer.name("voted")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.voted)
    }
  }

  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor]
   */
  public object OnPublicCookieFlavor : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor> {
    /**
     * These names are looked up in the menu item object after MenuItem.fromJson rewinds it, so
     * __typename is present in that object but is not assigned here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("aerialImage", "newAerialImage", "name",
        "featuredPartnerLogo", "cookieId")

    /**
     * Only cookieId is required; the four other strings may be absent or null and stay null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor {
      var _aerialImage: String? = null
      var _newAerialImage: String? = null
      var _name: String? = null
      var _featuredPartnerLogo: String? = null
      var _cookieId: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _newAerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor(
        aerialImage = _aerialImage,
        newAerialImage = _newAerialImage,
        name = _name,
        featuredPartnerLogo = _featuredPartnerLogo,
        cookieId = _cookieId!!
      )
    }

    /**
     * Writes into the object that MenuItem.toJson has already opened, directly after __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor
    ) {
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("newAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newAerialImage)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
    }
  }

  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard.Store]
   */
  public object Store : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard.Store> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "address", "timezone")

    /**
     * Every field is nullable, so an empty object yields a Store whose three values are all null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.CustomerPicksLeaderboard.Store {
      var _name: String? = null
      var _address: String? = null
      var _timezone: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _address = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _timezone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.CustomerPicksLeaderboard.Store(
        name = _name,
        address = _address,
        timezone = _timezone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CustomerPicksLeaderboard.Store
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("address")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address)
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.timezone)
    }
  }

  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting]
   */
  public object MenuItemVoting : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting> {
    public val RESPONSE_NAMES: List<String> = listOf("menuItemVotingId", "openDate", "closeDate")

    /**
     * openDate and closeDate go through AnyAdapter, so whatever JSON value arrives is kept untyped
     * rather than parsed as a date.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting {
      var _menuItemVotingId: String? = null
      var _openDate: Any? = null
      var _closeDate: Any? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemVotingId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _openDate = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _closeDate = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All three fields are required, so an absent or null date makes the !! below throw.
      return com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting(
        menuItemVotingId = _menuItemVotingId!!,
        openDate = _openDate!!,
        closeDate = _closeDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting
    ) {
      writer.name("menuItemVotingId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemVotingId)
      writer.name("openDate")
      // AnyAdapter writes back the untyped value as it was read.
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.openDate)
      writer.name("closeDate")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.closeDate)
    }
  }

  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard.MenuItem]
   */
  public object MenuItem : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard.MenuItem> {
    /**
     * Only __typename is selected on the first pass; the fragment's own fields are picked up on
     * the second pass after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object twice: once to get __typename, then again from the start to fill the cookie
     * flavor fragment if the type matches.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.CustomerPicksLeaderboard.MenuItem {
      var __typename: String? = null
      var onPublicCookieFlavor: com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // __typename decides whether the fragment applies, so the read cannot continue without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      val type = "PublicCookieFlavor"
      // Compares __typename against the single possible type: "PublicCookieFlavor" gives true and
      // the fragment is parsed, while any other typename leaves onPublicCookieFlavor null.
      if (possibleTypes(type).evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        // the fragment's fields are read again from the start of the object
        reader.rewind()
        // The reader is positioned at the start of the buffered object again, so
        // OnPublicCookieFlavor reads its five fields from that same object.
        onPublicCookieFlavor = OnPublicCookieFlavor.fromJson(reader, adapterContext)
      }

      // onPublicCookieFlavor is null whenever the typename did not match.
      return com.customer.fragment.CustomerPicksLeaderboard.MenuItem(
        __typename = __typename,
        onPublicCookieFlavor = onPublicCookieFlavor
      )
    }

    /**
     * Writes __typename and then, only when the fragment is present, the fragment's fields into
     * the same object, reversing the two passes of fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CustomerPicksLeaderboard.MenuItem
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // When the fragment is null, nothing but __typename is written.
      value.onPublicCookieFlavor?.let { OnPublicCookieFlavor.toJson(writer, adapterContext, it) }
    }
  }
}
