/*
 * Turns the JSON response of the NationalVoting query into its NationalVoting data classes and
 * back, with one adapter object per nested selection. Reading starts at Data, which hands the
 * menuItemVoting object to MenuItemVoting. That reads an explanation string, a leaderboard through
 * the CustomerPicksLeaderboard fragment adapter, and a list of winners, each holding a leading
 * menu item and a MenuItemVoting1 object. Each fromJson gathers fields into local nullable
 * variables in whatever order the JSON gives them, then builds the result and throws where a
 * required field stayed null. Each toJson writes the named fields in a fixed order and adds any
 * fragment fields to the same JSON object.
 */
package com.customer.adapter

import com.customer.NationalVoting
import com.customer.fragment.CustomerPicksLeaderboard
import com.customer.fragment.CustomerPicksLeaderboardImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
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

public object NationalVoting_ResponseAdapter {
  /**
   * Adapter for the query's top-level data object; its only field, menuItemVoting, ends up null
   * whether the key is absent or holds a JSON null.
   */
  public object Data : Adapter<NationalVoting.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("menuItemVoting")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): NationalVoting.Data {
      var _menuItemVoting: NationalVoting.MenuItemVoting? = null
      // The loop runs until selectName gives any index not listed in the when, so field order in
      // the JSON does not matter; for example, {"menuItemVoting": null} yields index 0 and a null
      // field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the inner adapter read the surrounding braces, and nullable() turns a JSON
          // null into a null field without calling the inner adapter.
          0 -> _menuItemVoting =
              MenuItemVoting.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return NationalVoting.Data(
        menuItemVoting = _menuItemVoting
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: NationalVoting.Data) {
      // The key is written even when the value is null, in which case nullable() emits a JSON
      // null.
      writer.name("menuItemVoting")
      MenuItemVoting.obj().nullable().toJson(writer, adapterContext, value.menuItemVoting)
    }
  }

  public object MenuItemVoting : Adapter<NationalVoting.MenuItemVoting> {
    /**
     * A name's position in this list is its branch number in fromJson's when, so reordering the
     * names means reordering the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getNationalLeaderBoardExplanation",
        "getNationalLeaderboard", "getNationalVotingWinners")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): NationalVoting.MenuItemVoting {
      var _getNationalLeaderBoardExplanation: String? = null
      var _getNationalLeaderboard: NationalVoting.GetNationalLeaderboard? = null
      var _getNationalVotingWinners: List<NationalVoting.GetNationalVotingWinner>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain scalar adapters get CustomScalarAdapters.Empty, while nested object adapters
          // receive the caller's adapterContext.
          0 -> _getNationalLeaderBoardExplanation =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the object so that GetNationalLeaderboard can rewind and read it a
          // second time for its fragment.
          1 -> _getNationalLeaderboard =
              GetNationalLeaderboard.obj(true).nullable().fromJson(reader, adapterContext)
          // A JSON null gives a null list; otherwise list() applies the object adapter to every
          // array entry, and the entries themselves are not wrapped in nullable().
          2 -> _getNationalVotingWinners =
              GetNationalVotingWinner.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return NationalVoting.MenuItemVoting(
        getNationalLeaderBoardExplanation = _getNationalLeaderBoardExplanation,
        getNationalLeaderboard = _getNationalLeaderboard,
        getNationalVotingWinners = _getNationalVotingWinners
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: NationalVoting.MenuItemVoting) {
      writer.name("getNationalLeaderBoardExplanation")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.getNationalLeaderBoardExplanation)
      writer.name("getNationalLeaderboard")
      // The caller's adapterContext is passed on so nested adapters see the same variables and
      // custom scalar adapters.
      GetNationalLeaderboard.obj(true).nullable().toJson(writer,
          adapterContext, value.getNationalLeaderboard)
      writer.name("getNationalVotingWinners")
      GetNationalVotingWinner.obj().list().nullable().toJson(writer,
          adapterContext, value.getNationalVotingWinners)
    }
  }

  /**
   * Reads a leaderboard whose fields come from the CustomerPicksLeaderboard fragment; only
   * __typename is read directly here.
   */
  public object GetNationalLeaderboard : Adapter<NationalVoting.GetNationalLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        NationalVoting.GetNationalLeaderboard {
      var __typename: String? = null
      var customerPicksLeaderboard: CustomerPicksLeaderboard? = null
      // The first pass looks only for __typename and leaves the fragment's fields for the second
      // pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // The fragment adapter is called whatever the __typename, so every leaderboard read here
      // carries a fragment value.
      customerPicksLeaderboard =
          CustomerPicksLeaderboardImpl_ResponseAdapter.CustomerPicksLeaderboard.fromJson(reader,
          adapterContext)

      return NationalVoting.GetNationalLeaderboard(
        __typename = __typename!!,
        customerPicksLeaderboard = customerPicksLeaderboard
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: NationalVoting.GetNationalLeaderboard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written first because the fragment writes its fields into the same JSON object
      // right after __typename, mirroring how fromJson read both from one object.
      CustomerPicksLeaderboardImpl_ResponseAdapter.CustomerPicksLeaderboard.toJson(writer,
          adapterContext, value.customerPicksLeaderboard)
    }
  }

  /**
   * Reads a menu item whose extra fields are filled only when its runtime type matches
   * PublicCookieFlavor.
   */
  public object LeadingMenuItem : Adapter<NationalVoting.LeadingMenuItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): NationalVoting.LeadingMenuItem {
      var __typename: String? = null
      var onPublicCookieFlavor: NationalVoting.OnPublicCookieFlavor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      val __typenameValue = __typename

      // check throws an IllegalStateException with this message when __typename is absent, before
      // any type test runs.
      check(__typenameValue != null) {
        "__typename was not found"
      }

      // The test matches __typenameValue against the possible type, using the operation's
      // variables from adapterContext; "PublicCookieFlavor" passes and the inline fragment is
      // read, while any other typename leaves onPublicCookieFlavor null.
      if (possibleTypes("PublicCookieFlavor").evaluate(adapterContext.adapterContext.variables(), __typenameValue, adapterContext.adapterContext, null)) {
        // Rewind so the inline fragment adapter reads the same object from the start
        reader.rewind()
        onPublicCookieFlavor = OnPublicCookieFlavor.fromJson(reader, adapterContext)
      }
      return NationalVoting.LeadingMenuItem(
        __typename = __typenameValue,
        onPublicCookieFlavor = onPublicCookieFlavor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: NationalVoting.LeadingMenuItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Fragment fields are merged into the same object only when present, so an item of another
      // type writes just __typename.
      if (value.onPublicCookieFlavor != null) {
        OnPublicCookieFlavor.toJson(writer, adapterContext, value.onPublicCookieFlavor)
      }
    }
  }

  public object OnPublicCookieFlavor : Adapter<NationalVoting.OnPublicCookieFlavor> {
    /**
     * Positions 0 to 7 map to the when branches below, and cookieId at position 6 is the only
     * required field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("lastCustomerPickRunDateStart", "aerialImage",
        "newAerialImage", "featuredPartnerLogo", "name", "backgroundColor", "cookieId",
        "doNotFlipImage")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        NationalVoting.OnPublicCookieFlavor {
      // lastCustomerPickRunDateStart and backgroundColor are read as untyped values through
      // NullableAnyAdapter, so their Kotlin type follows the JSON that was sent, such as a string,
      // number, map or list.
      var _lastCustomerPickRunDateStart: Any? = null
      var _aerialImage: String? = null
      var _newAerialImage: String? = null
      var _featuredPartnerLogo: String? = null
      var _name: String? = null
      var _backgroundColor: Any? = null
      var _cookieId: String? = null
      var _doNotFlipImage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastCustomerPickRunDateStart =
              NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _newAerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _backgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Unlike its neighbours, cookieId is read with a non-nullable adapter, and an absent
          // cookieId fails at the !! when the result is built.
          6 -> _cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _doNotFlipImage =
              NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return NationalVoting.OnPublicCookieFlavor(
        lastCustomerPickRunDateStart = _lastCustomerPickRunDateStart,
        aerialImage = _aerialImage,
        newAerialImage = _newAerialImage,
        featuredPartnerLogo = _featuredPartnerLogo,
        name = _name,
        backgroundColor = _backgroundColor,
        cookieId = _cookieId!!,
        doNotFlipImage = _doNotFlipImage
      )
    }

    /**
     * All eight keys are written even when null, so the output always has the same set of keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: NationalVoting.OnPublicCookieFlavor) {
      writer.name("lastCustomerPickRunDateStart")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastCustomerPickRunDateStart)
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("newAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newAerialImage)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("backgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.backgroundColor)
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("doNotFlipImage")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.doNotFlipImage)
    }
  }

  /**
   * One entry of the winners list, in which the vote count and the leading item are optional and
   * menuItemVoting is required.
   */
  public object GetNationalVotingWinner : Adapter<NationalVoting.GetNationalVotingWinner> {
    public val RESPONSE_NAMES: List<String> = listOf("leadingMenuItemVotes", "leadingMenuItem",
        "menuItemVoting")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        NationalVoting.GetNationalVotingWinner {
      var _leadingMenuItemVotes: Int? = null
      var _leadingMenuItem: NationalVoting.LeadingMenuItem? = null
      var _menuItemVoting: NationalVoting.MenuItemVoting1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _leadingMenuItemVotes = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Buffered for the same reason as the leaderboard, because LeadingMenuItem rewinds to
          // read its inline fragment.
          1 -> _leadingMenuItem =
              LeadingMenuItem.obj(true).nullable().fromJson(reader,
              adapterContext)
          // There is no nullable() here, matching the !! below, so a winner cannot be built
          // without a menuItemVoting object.
          2 -> _menuItemVoting =
              MenuItemVoting1.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return NationalVoting.GetNationalVotingWinner(
        leadingMenuItemVotes = _leadingMenuItemVotes,
        leadingMenuItem = _leadingMenuItem,
        menuItemVoting = _menuItemVoting!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: NationalVoting.GetNationalVotingWinner) {
      writer.name("leadingMenuItemVotes")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.leadingMenuItemVotes)
      writer.name("leadingMenuItem")
      LeadingMenuItem.obj(true).nullable().toJson(writer,
          adapterContext, value.leadingMenuItem)
      writer.name("menuItemVoting")
      MenuItemVoting1.obj().toJson(writer, adapterContext,
          value.menuItemVoting)
    }
  }

  /**
   * Reads the voting period nested in a winner; all four fields are required, and each missing one
   * throws at its !!.
   */
  public object MenuItemVoting1 : Adapter<NationalVoting.MenuItemVoting1> {
    public val RESPONSE_NAMES: List<String> = listOf("openDate", "closeDate",
        "menuItemVotingId", "storeId")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        NationalVoting.MenuItemVoting1 {
      var _openDate: Any? = null
      var _closeDate: Any? = null
      var _menuItemVotingId: String? = null
      var _storeId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // openDate and closeDate arrive as untyped values through AnyAdapter, so their Kotlin
          // type depends on the JSON; for example, a string date stays a String.
          0 -> _openDate = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _closeDate = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _menuItemVotingId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return NationalVoting.MenuItemVoting1(
        openDate = _openDate!!,
        closeDate = _closeDate!!,
        menuItemVotingId = _menuItemVotingId!!,
        storeId = _storeId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: NationalVoting.MenuItemVoting1) {
      writer.name("openDate")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.openDate)
      writer.name("closeDate")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.closeDate)
      writer.name("menuItemVotingId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemVotingId)
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
    }
  }
}
