package com.customer.adapter

import com.customer.NationalVoting
import com.customer.fragment.CustomerPicksLeaderboard
import com.customer.fragment.CustomerPicksLeaderboardImpl_ResponseAdapter
import s4.b_2
import s4.h_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Each nested object reads and writes one level of the NationalVoting response, writing field
 * names in the order of its RESPONSE_NAMES.
 */
public object NationalVoting_ResponseAdapter {
  public object Data : t_2<NationalVoting.Data> {
    /**
     * A name's position in this list is the number its fromJson branch matches, so adding or
     * reordering names means renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("menuItemVoting")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: f_2, adapterContext: u_2): NationalVoting.Data {
      var _menuItemVoting: NationalVoting.MenuItemVoting? = null
      // The loop ends on any result without a branch, and a field never seen keeps its null.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItemVoting =
              v_2.b(v_2.d(MenuItemVoting)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return NationalVoting.Data(
        menuItemVoting = _menuItemVoting
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: NationalVoting.Data,
      adapterContext: u_2,
    ) {
      // The name is written whatever the value, so the key is present even when menuItemVoting is
      // null.
      writer.name("menuItemVoting")
      v_2.b(v_2.d(MenuItemVoting)).toJson(writer, value.menuItemVoting, adapterContext)
    }
  }

  public object MenuItemVoting : t_2<NationalVoting.MenuItemVoting> {
    public val RESPONSE_NAMES: List<String> = listOf("getNationalLeaderBoardExplanation",
        "getNationalLeaderboard", "getNationalVotingWinners")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: f_2, adapterContext: u_2): NationalVoting.MenuItemVoting {
      var _getNationalLeaderBoardExplanation: String? = null
      var _getNationalLeaderboard: NationalVoting.GetNationalLeaderboard? = null
      var _getNationalVotingWinners: List<NationalVoting.GetNationalVotingWinner>? = null
      while (true) {
        // A repeated key is assigned again, so the last value read wins.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _getNationalLeaderBoardExplanation =
              b_2.i.fromJson(reader, w_2.f)
          1 -> _getNationalLeaderboard =
              v_2.b(v_2.c(GetNationalLeaderboard,
              true)).fromJson(reader, adapterContext)
          2 -> _getNationalVotingWinners =
              v_2.b(v_2.a(v_2.d(GetNationalVotingWinner))).fromJson(reader, adapterContext)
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
      writer: g_2,
      `value`: NationalVoting.MenuItemVoting,
      adapterContext: u_2,
    ) {
      writer.name("getNationalLeaderBoardExplanation")
      b_2.i.toJson(writer, w_2.f,
          value.getNationalLeaderBoardExplanation)
      writer.name("getNationalLeaderboard")
      v_2.b(v_2.c(GetNationalLeaderboard, true)).toJson(writer,
          value.getNationalLeaderboard, adapterContext)
      writer.name("getNationalVotingWinners")
      v_2.b(v_2.a(v_2.d(GetNationalVotingWinner))).toJson(writer,
          value.getNationalVotingWinners, adapterContext)
    }
  }

  public object GetNationalLeaderboard : t_2<NationalVoting.GetNationalLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: f_2, adapterContext: u_2):
        NationalVoting.GetNationalLeaderboard {
      var __typename: String? = null
      var customerPicksLeaderboard: CustomerPicksLeaderboard? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.y()
      // The fragment is read for every leaderboard object with no type check, unlike the inline
      // fragment in LeadingMenuItem.
      customerPicksLeaderboard =
          CustomerPicksLeaderboardImpl_ResponseAdapter.CustomerPicksLeaderboard.fromJson(reader,
          adapterContext)

      // This throws NullPointerException when __typename was absent, after the fragment has
      // already been read.
      return NationalVoting.GetNationalLeaderboard(
        __typename = __typename!!,
        customerPicksLeaderboard = customerPicksLeaderboard
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: NationalVoting.GetNationalLeaderboard,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // No name is written before the fragment, unlike every other field, so its output follows
      // __typename in the same object.
      CustomerPicksLeaderboardImpl_ResponseAdapter.CustomerPicksLeaderboard.toJson(writer,
          value.customerPicksLeaderboard, adapterContext)
    }
  }

  public object LeadingMenuItem : t_2<NationalVoting.LeadingMenuItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: f_2, adapterContext: u_2): NationalVoting.LeadingMenuItem {
      var __typename: String? = null
      var onPublicCookieFlavor: NationalVoting.OnPublicCookieFlavor? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      val __typenameValue = __typename

      // This throws IllegalStateException with this message when the key is missing; after it,
      // __typenameValue is non-null.
      check(__typenameValue != null) {
        "__typename was not found"
      }

      // The inline fragment is read only when this test passes for "PublicCookieFlavor" and the
      // received type name; otherwise onPublicCookieFlavor stays null.
      if (h_2.a(h_2.c("PublicCookieFlavor"),
          adapterContext.b, __typenameValue, adapterContext.c, null)) {
        // Rewind so the inline fragment adapter reads the same object from the start
        reader.y()
        onPublicCookieFlavor = OnPublicCookieFlavor.fromJson(reader, adapterContext)
      }
      return NationalVoting.LeadingMenuItem(
        __typename = __typenameValue,
        onPublicCookieFlavor = onPublicCookieFlavor
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: NationalVoting.LeadingMenuItem,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // A null inline fragment writes nothing, so the object then holds only __typename.
      if (value.onPublicCookieFlavor != null) {
        OnPublicCookieFlavor.toJson(writer, value.onPublicCookieFlavor, adapterContext)
      }
    }
  }

  public object OnPublicCookieFlavor : t_2<NationalVoting.OnPublicCookieFlavor> {
    public val RESPONSE_NAMES: List<String> = listOf("lastCustomerPickRunDateStart", "aerialImage",
        "newAerialImage", "featuredPartnerLogo", "name", "backgroundColor", "cookieId",
        "doNotFlipImage")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: f_2, adapterContext: u_2):
        NationalVoting.OnPublicCookieFlavor {
      var _lastCustomerPickRunDateStart: Any? = null
      var _aerialImage: String? = null
      var _newAerialImage: String? = null
      var _featuredPartnerLogo: String? = null
      var _name: String? = null
      var _backgroundColor: Any? = null
      var _cookieId: String? = null
      var _doNotFlipImage: Boolean? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _lastCustomerPickRunDateStart =
              b_2.m.fromJson(reader, w_2.f)
          1 -> _aerialImage = b_2.i.fromJson(reader, w_2.f)
          2 -> _newAerialImage = b_2.i.fromJson(reader, w_2.f)
          3 -> _featuredPartnerLogo = b_2.i.fromJson(reader, w_2.f)
          4 -> _name = b_2.i.fromJson(reader, w_2.f)
          5 -> _backgroundColor = b_2.m.fromJson(reader, w_2.f)
          6 -> _cookieId = b_2.a.fromJson(reader, w_2.f)
          7 -> _doNotFlipImage =
              b_2.l.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Only cookieId is required here: its !! throws when the key was absent, while the other
      // seven fields may stay null.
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

    public override fun toJson(
      writer: g_2,
      `value`: NationalVoting.OnPublicCookieFlavor,
      adapterContext: u_2,
    ) {
      writer.name("lastCustomerPickRunDateStart")
      b_2.m.toJson(writer, w_2.f, value.lastCustomerPickRunDateStart)
      writer.name("aerialImage")
      b_2.i.toJson(writer, w_2.f, value.aerialImage)
      writer.name("newAerialImage")
      b_2.i.toJson(writer, w_2.f, value.newAerialImage)
      writer.name("featuredPartnerLogo")
      b_2.i.toJson(writer, w_2.f, value.featuredPartnerLogo)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("backgroundColor")
      b_2.m.toJson(writer, w_2.f, value.backgroundColor)
      writer.name("cookieId")
      b_2.a.toJson(writer, w_2.f, value.cookieId)
      writer.name("doNotFlipImage")
      b_2.l.toJson(writer, w_2.f, value.doNotFlipImage)
    }
  }

  public object GetNationalVotingWinner : t_2<NationalVoting.GetNationalVotingWinner> {
    public val RESPONSE_NAMES: List<String> = listOf("leadingMenuItemVotes", "leadingMenuItem",
        "menuItemVoting")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: f_2, adapterContext: u_2):
        NationalVoting.GetNationalVotingWinner {
      var _leadingMenuItemVotes: Int? = null
      var _leadingMenuItem: NationalVoting.LeadingMenuItem? = null
      // MenuItemVoting1 is a separate type from MenuItemVoting, though both are read from a key
      // named "menuItemVoting".
      var _menuItemVoting: NationalVoting.MenuItemVoting1? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _leadingMenuItemVotes = b_2.k.fromJson(reader,
              w_2.f)
          1 -> _leadingMenuItem =
              v_2.b(v_2.c(LeadingMenuItem, true)).fromJson(reader,
              adapterContext)
          2 -> _menuItemVoting =
              v_2.d(MenuItemVoting1).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // menuItemVoting must be present, while the vote count and leading item may be null.
      return NationalVoting.GetNationalVotingWinner(
        leadingMenuItemVotes = _leadingMenuItemVotes,
        leadingMenuItem = _leadingMenuItem,
        menuItemVoting = _menuItemVoting!!
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: NationalVoting.GetNationalVotingWinner,
      adapterContext: u_2,
    ) {
      writer.name("leadingMenuItemVotes")
      b_2.k.toJson(writer, w_2.f,
          value.leadingMenuItemVotes)
      writer.name("leadingMenuItem")
      v_2.b(v_2.c(LeadingMenuItem, true)).toJson(writer,
          value.leadingMenuItem, adapterContext)
      writer.name("menuItemVoting")
      v_2.d(MenuItemVoting1).toJson(writer, value.menuItemVoting,
          adapterContext)
    }
  }

  public object MenuItemVoting1 : t_2<NationalVoting.MenuItemVoting1> {
    public val RESPONSE_NAMES: List<String> = listOf("openDate", "closeDate",
        "menuItemVotingId", "storeId")

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    public override fun fromJson(reader: f_2, adapterContext: u_2):
        NationalVoting.MenuItemVoting1 {
      var _openDate: Any? = null
      var _closeDate: Any? = null
      var _menuItemVotingId: String? = null
      var _storeId: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _openDate = b_2.g.fromJson(reader, w_2.f)
          1 -> _closeDate = b_2.g.fromJson(reader, w_2.f)
          2 -> _menuItemVotingId = b_2.a.fromJson(reader, w_2.f)
          3 -> _storeId = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // All four fields are required, and any one missing throws NullPointerException when the
      // object is built.
      return NationalVoting.MenuItemVoting1(
        openDate = _openDate!!,
        closeDate = _closeDate!!,
        menuItemVotingId = _menuItemVotingId!!,
        storeId = _storeId!!
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: NationalVoting.MenuItemVoting1,
      adapterContext: u_2,
    ) {
      writer.name("openDate")
      b_2.g.toJson(writer, w_2.f, value.openDate)
      writer.name("closeDate")
      b_2.g.toJson(writer, w_2.f, value.closeDate)
      writer.name("menuItemVotingId")
      b_2.a.toJson(writer, w_2.f, value.menuItemVotingId)
      writer.name("storeId")
      b_2.a.toJson(writer, w_2.f, value.storeId)
    }
  }
}
