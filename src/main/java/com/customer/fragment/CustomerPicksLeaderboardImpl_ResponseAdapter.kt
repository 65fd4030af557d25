package com.customer.fragment

import s4.AdapterContext
import s4.FragmentTypeMatcher
import s4.JsonAdapter
import s4.ScalarAdapterSet
import s4.anyAdapter
import s4.booleanAdapter
import s4.intAdapter
import s4.list
import s4.nullableIntAdapter
import s4.nullableStringAdapter
import s4.obj
import s4.stringAdapter
import w4.JsonReader2
import w4.JsonWriter2

/**
 * One adapter per type in the fragment. Keys may come in any order, and a repeated key keeps its
 * last value.
 */
public object CustomerPicksLeaderboardImpl_ResponseAdapter {
  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard]
   */
  public object CustomerPicksLeaderboard : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard> {
    /**
     * The index from selectName picks the when branch in fromJson, so this order must match those
     * branches. Any other index ends the read loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("leaderBoardItems", "menuItemVoting",
        "store", "usersVotesLeftForMonth")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.CustomerPicksLeaderboard {
      var _leaderBoardItems: List<com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem>? = null
      var _menuItemVoting: com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting? = null
      var _store: com.customer.fragment.CustomerPicksLeaderboard.Store? = null
      var _usersVotesLeftForMonth: Int? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _leaderBoardItems = LeaderBoardItem.obj().list().fromJson(reader, adapterContext)
          1 -> _menuItemVoting = MenuItemVoting.obj().fromJson(reader, adapterContext)
          2 -> _store = Store.obj().fromJson(reader, adapterContext)
          3 -> _usersVotesLeftForMonth = nullableIntAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          else -> break
        }
      }
      // A key that never appeared leaves its variable null, so the !! on leaderBoardItems,
      // menuItemVoting and store throws. Only usersVotesLeftForMonth may be missing or null.
      return com.customer.fragment.CustomerPicksLeaderboard(
        leaderBoardItems = _leaderBoardItems!!,
        menuItemVoting = _menuItemVoting!!,
        store = _store!!,
        usersVotesLeftForMonth = _usersVotesLeftForMonth
      )
    }

    /**
     * Writes name/value pairs only, since the enclosing object is begun and ended outside this
     * method. Every key is written, including a null vote count.
     */
    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.fragment.CustomerPicksLeaderboard,
      adapterContext: AdapterContext
    ) {
      writer.name("leaderBoardItems")
      LeaderBoardItem.obj().list().toJson(writer, value.leaderBoardItems, adapterContext)
      writer.name("menuItemVoting")
      MenuItemVoting.obj().toJson(writer, value.menuItemVoting, adapterContext)
      writer.name("store")
      Store.obj().toJson(writer, value.store, adapterContext)
      writer.name("usersVotesLeftForMonth")
      nullableIntAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.usersVotesLeftForMonth)
    }
  }

  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem]
   */
  public object LeaderBoardItem : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem> {
    public val RESPONSE_NAMES: List<String> = listOf("currentCount", "menuItem", "rank", "voted")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem {
      var _currentCount: Int? = null
      var _menuItem: com.customer.fragment.CustomerPicksLeaderboard.MenuItem? = null
      var _rank: Int? = null
      var _voted: Boolean? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentCount = intAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          // MenuItem.fromJson rewinds the reader to read its fragment fields again. Its adapter is
          // built with obj(true) here and in toJson, unlike the other nested adapters.
          1 -> _menuItem = MenuItem.obj(true).fromJson(reader, adapterContext)
          2 -> _rank = intAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          3 -> _voted = booleanAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          else -> break
        }
      }
      // All four fields are required, and a missing key throws from !!.
      return com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem(
        currentCount = _currentCount!!,
        menuItem = _menuItem!!,
        rank = _rank!!,
        voted = _voted!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem,
      adapterContext: AdapterContext
    ) {
      writer.name("currentCount")
      intAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.currentCount)
      writer.name("menuItem")
      MenuItem.obj(true).toJson(writer, value.menuItem, adapterContext)
      writer.name("rank")
      intAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.rank)
      writer.name("voted")
      booleanAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.voted)
    }
  }

  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor]
   */
  public object OnPublicCookieFlavor : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor> {
    public val RESPONSE_NAMES: List<String> = listOf("aerialImage", "newAerialImage", "name",
        "featuredPartnerLogo", "cookieId")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor {
      var _aerialImage: String? = null
      var _newAerialImage: String? = null
      var _name: String? = null
      var _featuredPartnerLogo: String? = null
      var _cookieId: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _aerialImage = nullableStringAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          1 -> _newAerialImage = nullableStringAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          2 -> _name = nullableStringAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          3 -> _featuredPartnerLogo = nullableStringAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          4 -> _cookieId = stringAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          else -> break
        }
      }
      // Only cookieId is required; the image, name and logo fields may be absent or null.
      return com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor(
        aerialImage = _aerialImage,
        newAerialImage = _newAerialImage,
        name = _name,
        featuredPartnerLogo = _featuredPartnerLogo,
        cookieId = _cookieId!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor,
      adapterContext: AdapterContext
    ) {
      writer.name("aerialImage")
      nullableStringAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.aerialImage)
      writer.name("newAerialImage")
      nullableStringAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.newAerialImage)
      writer.name("name")
      nullableStringAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.name)
      writer.name("featuredPartnerLogo")
      nullableStringAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.featuredPartnerLogo)
      writer.name("cookieId")
      stringAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.cookieId)
    }
  }

  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard.Store]
   */
  public object Store : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard.Store> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "address", "timezone")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.CustomerPicksLeaderboard.Store {
      var _name: String? = null
      var _address: String? = null
      var _timezone: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = nullableStringAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          1 -> _address = nullableStringAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          2 -> _timezone = nullableStringAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          else -> break
        }
      }
      // Every Store field is optional, so an object with none of these keys gives a Store of three
      // nulls.
      return com.customer.fragment.CustomerPicksLeaderboard.Store(
        name = _name,
        address = _address,
        timezone = _timezone
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.fragment.CustomerPicksLeaderboard.Store,
      adapterContext: AdapterContext
    ) {
      writer.name("name")
      nullableStringAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.name)
      writer.name("address")
      nullableStringAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.address)
      writer.name("timezone")
      nullableStringAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.timezone)
    }
  }

  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting]
   */
  public object MenuItemVoting : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting> {
    public val RESPONSE_NAMES: List<String> = listOf("menuItemVotingId", "openDate", "closeDate")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting {
      var _menuItemVotingId: String? = null
      var _openDate: Any? = null
      var _closeDate: Any? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemVotingId = stringAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          1 -> _openDate = anyAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          2 -> _closeDate = anyAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          else -> break
        }
      }
      // The dates are kept as untyped values from anyAdapter, so nothing here checks their format.
      // A missing id or date throws from !!.
      return com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting(
        menuItemVotingId = _menuItemVotingId!!,
        openDate = _openDate!!,
        closeDate = _closeDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.fragment.CustomerPicksLeaderboard.MenuItemVoting,
      adapterContext: AdapterContext
    ) {
      writer.name("menuItemVotingId")
      stringAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.menuItemVotingId)
      writer.name("openDate")
      anyAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.openDate)
      writer.name("closeDate")
      anyAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.closeDate)
    }
  }

  /**
   * @see [com.customer.fragment.CustomerPicksLeaderboard.MenuItem]
   */
  public object MenuItem : JsonAdapter<com.customer.fragment.CustomerPicksLeaderboard.MenuItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.customer.fragment.CustomerPicksLeaderboard.MenuItem {
      var __typename: String? = null
      // Stays null unless the type check below matches.
      var onPublicCookieFlavor: com.customer.fragment.CustomerPicksLeaderboard.OnPublicCookieFlavor? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = stringAdapter.fromJson(reader, ScalarAdapterSet.DEFAULT)
          else -> break
        }
      }

      // __typename is needed to choose the fragment, so an object without it fails here instead of
      // yielding a MenuItem with no type.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      val type = "PublicCookieFlavor"
      // The fragment is read only when __typename matches a possible type of PublicCookieFlavor,
      // checked against the current variables and object types. Otherwise the MenuItem carries
      // only its type name.
      if (FragmentTypeMatcher.matches(FragmentTypeMatcher.possibleTypes(type),
          adapterContext.variables, __typename, adapterContext.objectTypes, null)) {
        // the fragment's fields are read again from the start of the object
        reader.rewind()
        onPublicCookieFlavor = OnPublicCookieFlavor.fromJson(reader, adapterContext)
      }

      return com.customer.fragment.CustomerPicksLeaderboard.MenuItem(
        __typename = __typename,
        onPublicCookieFlavor = onPublicCookieFlavor
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.fragment.CustomerPicksLeaderboard.MenuItem,
      adapterContext: AdapterContext
    ) {
        // The fragment's fields follow __typename in the same object rather than nested, just as
        // fromJson reads both from one object. Without a fragment, only __typename is written.
        writer.name("__typename")
        stringAdapter.toJson(writer, ScalarAdapterSet.DEFAULT, value.__typename)
      value.onPublicCookieFlavor?.let { OnPublicCookieFlavor.toJson(writer, it, adapterContext) }
    }
  }
}
