/*
 * Converts the JSON response of the VotingForStore operation to and from its Kotlin model classes,
 * with one adapter object per nested selection. Data reads the top-level menuItemVoting object and
 * hands it to MenuItemVoting, which delegates to GetStoreLeaderBoardV2 and to a list of
 * GetCustomerPickVotingWinnersForStore, which in turn use LeadingMenuItem and MenuItemVoting1.
 * Each fromJson loops on selectName against its RESPONSE_NAMES, stores the matched field by index,
 * and stops when no listed name is returned. Required fields are forced with !!, so a missing one
 * throws. Fragments are read by rewinding the reader and parsing the same object a second time.
 */
package com.customer.adapter

import com.customer.VotingForStore
import com.customer.fragment.CustomerPicksLeaderboardImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

public object VotingForStore_ResponseAdapter {
  public object Data : Adapter<VotingForStore.Data> {
    /**
     * The position of each name is the index that selectName returns, so it must match the branch
     * numbers in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("menuItemVoting")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): VotingForStore.Data {
      var _menuItemVoting: VotingForStore.MenuItemVoting? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null into a null menuItemVoting instead of failing
          // inside the object adapter.
          0 -> _menuItemVoting = MenuItemVoting.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If the key never appears, menuItemVoting is simply null, because the field is optional.
      return VotingForStore.Data(
        menuItemVoting = _menuItemVoting
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: VotingForStore.Data
    ) {
      writer.name("menuItemVoting")
      // A null value is written as a JSON null under the name, so the key is always present in the
      // output.
      MenuItemVoting.obj().nullable().toJson(writer, adapterContext, value.menuItemVoting)
    }
  }

  public object MenuItemVoting : Adapter<VotingForStore.MenuItemVoting> {
    /**
     * Indices 0, 1 and 2 map to the when branches below, so reordering this list means renumbering
     * those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("leaderBoardExplanation", "getStoreLeaderBoardV2",
        "getCustomerPickVotingWinnersForStore")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        VotingForStore.MenuItemVoting {
      var _leaderBoardExplanation: String? = null
      var _getStoreLeaderBoardV2: VotingForStore.GetStoreLeaderBoardV2? = null
      var _getCustomerPickVotingWinnersForStore: List<VotingForStore.GetCustomerPickVotingWinnersForStore>? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain string needs no custom scalar adapters, so the empty set is passed instead of
          // adapterContext.
          0 -> _leaderBoardExplanation = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // obj(true) buffers this object so that GetStoreLeaderBoardV2 can call rewind() and read
          // it again for its fragment.
          1 -> _getStoreLeaderBoardV2 =
              GetStoreLeaderBoardV2.obj(true).nullable().fromJson(reader,
              adapterContext)
          // An absent key or a JSON null gives a null list, while an array gives a list whose
          // elements must each be a non-null object.
          2 -> _getCustomerPickVotingWinnersForStore =
              GetCustomerPickVotingWinnersForStore.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return VotingForStore.MenuItemVoting(
        leaderBoardExplanation = _leaderBoardExplanation,
        getStoreLeaderBoardV2 = _getStoreLeaderBoardV2,
        getCustomerPickVotingWinnersForStore = _getCustomerPickVotingWinnersForStore
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, and each of the three is written
     * even when its value is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: VotingForStore.MenuItemVoting
    ) {
      writer.name("leaderBoardExplanation")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.leaderBoardExplanation)
      writer.name("getStoreLeaderBoardV2")
      // The buffered flag here mirrors the one used in fromJson.
      GetStoreLeaderBoardV2.obj(true).nullable().toJson(writer, adapterContext, value.getStoreLeaderBoardV2)
      writer.name("getCustomerPickVotingWinnersForStore")
      GetCustomerPickVotingWinnersForStore.obj().list().nullable().toJson(writer, adapterContext, value.getCustomerPickVotingWinnersForStore)
    }
  }

  /**
   * This adapter reads the object twice: once for __typename and once through the leaderboard
   * fragment's adapter.
   */
  public object GetStoreLeaderBoardV2 : Adapter<VotingForStore.GetStoreLeaderBoardV2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        VotingForStore.GetStoreLeaderBoardV2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read with the non-null StringAdapter, so a JSON null here fails instead
          // of being stored.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment can read it again
      reader.rewind()
      // After the rewind, the fragment adapter parses the whole object from its start and picks
      // out its own fields.
      val customerPicksLeaderboard =
          CustomerPicksLeaderboardImpl_ResponseAdapter.CustomerPicksLeaderboard.fromJson(reader, adapterContext)
      // If __typename never appeared, the !! throws a NullPointerException.
      return VotingForStore.GetStoreLeaderBoardV2(
        __typename = __typename!!,
        customerPicksLeaderboard = customerPicksLeaderboard
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: VotingForStore.GetStoreLeaderBoardV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, without
      // adding a name or a nested object of its own.
      CustomerPicksLeaderboardImpl_ResponseAdapter.CustomerPicksLeaderboard.toJson(writer, adapterContext, value.customerPicksLeaderboard)
    }
  }

  public object GetCustomerPickVotingWinnersForStore :
      Adapter<VotingForStore.GetCustomerPickVotingWinnersForStore> {
    public val RESPONSE_NAMES: List<String> = listOf("leadingMenuItem", "menuItemVoting")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        VotingForStore.GetCustomerPickVotingWinnersForStore {
      var _leadingMenuItem: VotingForStore.LeadingMenuItem? = null
      var _menuItemVoting: VotingForStore.MenuItemVoting1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered like GetStoreLeaderBoardV2, because LeadingMenuItem rewinds the reader to
          // parse its inline fragment.
          0 -> _leadingMenuItem =
              LeadingMenuItem.obj(true).nullable().fromJson(reader, adapterContext)
          // There is no nullable wrapper, so a JSON null for menuItemVoting fails while it is
          // being read.
          1 -> _menuItemVoting = MenuItemVoting1.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A response that omits menuItemVoting throws here through !!, but a missing leadingMenuItem
      // is allowed to stay null.
      return VotingForStore.GetCustomerPickVotingWinnersForStore(
        leadingMenuItem = _leadingMenuItem,
        menuItemVoting = _menuItemVoting!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: VotingForStore.GetCustomerPickVotingWinnersForStore
    ) {
      writer.name("leadingMenuItem")
      LeadingMenuItem.obj(true).nullable().toJson(writer, adapterContext, value.leadingMenuItem)
      writer.name("menuItemVoting")
      MenuItemVoting1.obj().toJson(writer, adapterContext, value.menuItemVoting)
    }
  }

  /**
   * The inline fragment is parsed only when __typename matches PublicCookieFlavor; for any other
   * type, only __typename is kept.
   */
  public object LeadingMenuItem : Adapter<VotingForStore.LeadingMenuItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        VotingForStore.LeadingMenuItem {
      var __typename: String? = null
      var onPublicCookieFlavor: VotingForStore.OnPublicCookieFlavor? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing __typename fails here with a clear message, before the type check below can use
      // it.
      __typename ?: throw IllegalStateException("__typename was not found")
      // For example, __typename "PublicCookieFlavor" rewinds and fills onPublicCookieFlavor, while
      // any other name leaves it null.
      if (possibleTypes("PublicCookieFlavor").evaluate(adapterContext.adapterContext.variables(), __typename!!, adapterContext.adapterContext, null)) {
        // Go back to the start of the object so the fragment can read it again
        reader.rewind()
        onPublicCookieFlavor = OnPublicCookieFlavor.fromJson(reader, adapterContext)
      }
      return VotingForStore.LeadingMenuItem(
        __typename = __typename!!,
        onPublicCookieFlavor = onPublicCookieFlavor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: VotingForStore.LeadingMenuItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment fields are written only when present, so for a non-matching type the output
      // holds just __typename.
      value.onPublicCookieFlavor?.let { OnPublicCookieFlavor.toJson(writer, adapterContext,
          it) }
    }
  }

  public object MenuItemVoting1 : Adapter<VotingForStore.MenuItemVoting1> {
    public val RESPONSE_NAMES: List<String> = listOf("openDate", "menuItemVotingId")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        VotingForStore.MenuItemVoting1 {
      // openDate goes through AnyAdapter, so it keeps whatever JSON value arrives (string, number,
      // list or map) without conversion.
      var _openDate: Any? = null
      var _menuItemVotingId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _openDate = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _menuItemVotingId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required, so the absence of either one throws a NullPointerException
      // through !!.
      return VotingForStore.MenuItemVoting1(
        openDate = _openDate!!,
        menuItemVotingId = _menuItemVotingId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: VotingForStore.MenuItemVoting1
    ) {
      writer.name("openDate")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.openDate)
      writer.name("menuItemVotingId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemVotingId)
    }
  }

  /**
   * These are the fields of the PublicCookieFlavor inline fragment, read from the same object
   * after LeadingMenuItem rewinds it; every field except cookieId may be null.
   */
  public object OnPublicCookieFlavor : Adapter<VotingForStore.OnPublicCookieFlavor> {
    public val RESPONSE_NAMES: List<String> = listOf("lastCustomerPickRunDateStart", "aerialImage",
        "newAerialImage", "featuredPartnerLogo", "name", "backgroundColor", "doNotFlipImage",
        "cookieId")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        VotingForStore.OnPublicCookieFlavor {
      var _lastCustomerPickRunDateStart: Any? = null
      var _aerialImage: String? = null
      var _newAerialImage: String? = null
      var _featuredPartnerLogo: String? = null
      var _name: String? = null
      var _backgroundColor: Any? = null
      var _doNotFlipImage: Boolean? = null
      var _cookieId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Like openDate, these untyped values are stored as raw JSON values, but here null is
          // accepted.
          0 -> _lastCustomerPickRunDateStart =
              NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _aerialImage = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> _newAerialImage = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> _featuredPartnerLogo = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _backgroundColor = NullableAnyAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          6 -> _doNotFlipImage =
              NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // cookieId uses the non-null StringAdapter, so a JSON null here fails.
          7 -> _cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // cookieId is the only field that must be present; its absence throws through !!.
      return VotingForStore.OnPublicCookieFlavor(
        lastCustomerPickRunDateStart = _lastCustomerPickRunDateStart,
        aerialImage = _aerialImage,
        newAerialImage = _newAerialImage,
        featuredPartnerLogo = _featuredPartnerLogo,
        name = _name,
        backgroundColor = _backgroundColor,
        doNotFlipImage = _doNotFlipImage,
        cookieId = _cookieId!!
      )
    }

    /**
     * Every field is written, with nullable ones emitted as JSON null, in the same order as
     * RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: VotingForStore.OnPublicCookieFlavor
    ) {
      writer.name("lastCustomerPickRunDateStart")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.lastCustomerPickRunDateStart)
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("newAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newAerialImage)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.featuredPartnerLogo)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("backgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.backgroundColor)
      writer.name("doNotFlipImage")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.doNotFlipImage)
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
    }
  }
}
