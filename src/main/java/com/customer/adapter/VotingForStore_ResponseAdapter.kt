package com.customer.adapter

import com.customer.VotingForStore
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
 * Reads and writes the VotingForStore response. Each fromJson loops over the object's fields until
 * the reader's result matches none of the numbered branches, then builds the result. Fields that
 * never appeared stay null.
 */
public object VotingForStore_ResponseAdapter {
  public object Data : t_2<VotingForStore.Data> {
    /**
     * Branch numbers in fromJson are positions in this list, so adding or reordering names means
     * renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("menuItemVoting")

    public override fun fromJson(reader: f_2, adapterContext: u_2): VotingForStore.Data {
      var _menuItemVoting: VotingForStore.MenuItemVoting? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItemVoting = v_2.b(v_2.d(MenuItemVoting,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // menuItemVoting stays null when the field is absent; nothing here requires it.
      return VotingForStore.Data(
        menuItemVoting = _menuItemVoting
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: VotingForStore.Data,
      adapterContext: u_2
    ) {
      // toJson always writes every field name in RESPONSE_NAMES order, even when the value is
      // null.
      writer.name("menuItemVoting")
      v_2.b(v_2.d(MenuItemVoting,
          false, 1, null)).toJson(writer, value.menuItemVoting, adapterContext)
    }
  }

  /**
   * None of the three fields is required; each stays null when absent.
   */
  public object MenuItemVoting : t_2<VotingForStore.MenuItemVoting> {
    public val RESPONSE_NAMES: List<String> = listOf("leaderBoardExplanation", "getStoreLeaderBoardV2",
        "getCustomerPickVotingWinnersForStore")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        VotingForStore.MenuItemVoting {
      var _leaderBoardExplanation: String? = null
      var _getStoreLeaderBoardV2: VotingForStore.GetStoreLeaderBoardV2? = null
      var _getCustomerPickVotingWinnersForStore: List<VotingForStore.GetCustomerPickVotingWinnersForStore>? =
          null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _leaderBoardExplanation = b_2.i.fromJson(reader,
              w_2.f)
          1 -> _getStoreLeaderBoardV2 =
              v_2.b(v_2.c(GetStoreLeaderBoardV2, true)).fromJson(reader,
              adapterContext)
          2 -> _getCustomerPickVotingWinnersForStore =
              v_2.b(v_2.a(v_2.d(GetCustomerPickVotingWinnersForStore,
              false, 1, null))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return VotingForStore.MenuItemVoting(
        leaderBoardExplanation = _leaderBoardExplanation,
        getStoreLeaderBoardV2 = _getStoreLeaderBoardV2,
        getCustomerPickVotingWinnersForStore = _getCustomerPickVotingWinnersForStore
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: VotingForStore.MenuItemVoting,
      adapterContext: u_2
    ) {
      writer.name("leaderBoardExplanation")
      b_2.i.toJson(writer, w_2.f,
          value.leaderBoardExplanation)
      writer.name("getStoreLeaderBoardV2")
      v_2.b(v_2.c(GetStoreLeaderBoardV2,
          true)).toJson(writer, value.getStoreLeaderBoardV2, adapterContext)
      writer.name("getCustomerPickVotingWinnersForStore")
      v_2.b(v_2.a(v_2.d(GetCustomerPickVotingWinnersForStore,
          false, 1, null))).toJson(writer, value.getCustomerPickVotingWinnersForStore, adapterContext)
    }
  }

  /**
   * Only __typename is read directly here; the remaining fields come from the shared leaderboard
   * fragment.
   */
  public object GetStoreLeaderBoardV2 : t_2<VotingForStore.GetStoreLeaderBoardV2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        VotingForStore.GetStoreLeaderBoardV2 {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment can read it again
      reader.y()
      // This runs only after the rewind above, so the fragment parses the same object the
      // __typename loop just read.
      val customerPicksLeaderboard =
          CustomerPicksLeaderboardImpl_ResponseAdapter.CustomerPicksLeaderboard.fromJson(reader, adapterContext)
      // __typename is required. A response without it fails here with a NullPointerException,
      // after the fragment has already been parsed.
      return VotingForStore.GetStoreLeaderBoardV2(
        __typename = __typename!!,
        customerPicksLeaderboard = customerPicksLeaderboard
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: VotingForStore.GetStoreLeaderBoardV2,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The fragment's fields go into this same object right after __typename, not under a name of
      // their own.
      CustomerPicksLeaderboardImpl_ResponseAdapter.CustomerPicksLeaderboard.toJson(writer, value.customerPicksLeaderboard, adapterContext)
    }
  }

  public object GetCustomerPickVotingWinnersForStore :
      t_2<VotingForStore.GetCustomerPickVotingWinnersForStore> {
    public val RESPONSE_NAMES: List<String> = listOf("leadingMenuItem", "menuItemVoting")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        VotingForStore.GetCustomerPickVotingWinnersForStore {
      var _leadingMenuItem: VotingForStore.LeadingMenuItem? = null
      var _menuItemVoting: VotingForStore.MenuItemVoting1? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _leadingMenuItem =
              v_2.b(v_2.c(LeadingMenuItem,
              true)).fromJson(reader, adapterContext)
          1 -> _menuItemVoting = v_2.d(MenuItemVoting1, false, 1,
              null).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Unlike leadingMenuItem, menuItemVoting is required. If it is missing, construction fails
      // with a NullPointerException.
      return VotingForStore.GetCustomerPickVotingWinnersForStore(
        leadingMenuItem = _leadingMenuItem,
        menuItemVoting = _menuItemVoting!!
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: VotingForStore.GetCustomerPickVotingWinnersForStore,
      adapterContext: u_2
    ) {
      writer.name("leadingMenuItem")
      v_2.b(v_2.c(LeadingMenuItem,
          true)).toJson(writer, value.leadingMenuItem, adapterContext)
      writer.name("menuItemVoting")
      v_2.d(MenuItemVoting1, false, 1,
          null).toJson(writer, value.menuItemVoting, adapterContext)
    }
  }

  /**
   * __typename decides whether this object is also read as a PublicCookieFlavor.
   */
  public object LeadingMenuItem : t_2<VotingForStore.LeadingMenuItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        VotingForStore.LeadingMenuItem {
      var __typename: String? = null
      var onPublicCookieFlavor: VotingForStore.OnPublicCookieFlavor? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // A missing __typename is rejected here with a clear message, before it is used to pick the
      // fragment.
      __typename ?: throw IllegalStateException("__typename was not found")
      // onPublicCookieFlavor is parsed only when this check passes for "PublicCookieFlavor".
      // Otherwise it stays null and only __typename is kept.
      if (h_2.a(h_2.c("PublicCookieFlavor"),
          adapterContext.b, __typename!!, adapterContext.c,
          null)) {
        // Go back to the start of the object so the fragment can read it again
        reader.y()
        onPublicCookieFlavor = OnPublicCookieFlavor.fromJson(reader, adapterContext)
      }
      return VotingForStore.LeadingMenuItem(
        __typename = __typename!!,
        onPublicCookieFlavor = onPublicCookieFlavor
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: VotingForStore.LeadingMenuItem,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Fragment fields are written only when present, so an item that failed the type check
      // serializes as just __typename.
      value.onPublicCookieFlavor?.let { OnPublicCookieFlavor.toJson(writer, it,
          adapterContext) }
    }
  }

  public object MenuItemVoting1 : t_2<VotingForStore.MenuItemVoting1> {
    public val RESPONSE_NAMES: List<String> = listOf("openDate", "menuItemVotingId")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        VotingForStore.MenuItemVoting1 {
      var _openDate: Any? = null
      var _menuItemVotingId: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _openDate = b_2.g.fromJson(reader, w_2.f)
          1 -> _menuItemVotingId = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // openDate and menuItemVotingId are both required. If either is missing, a
      // NullPointerException is thrown here.
      return VotingForStore.MenuItemVoting1(
        openDate = _openDate!!,
        menuItemVotingId = _menuItemVotingId!!
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: VotingForStore.MenuItemVoting1,
      adapterContext: u_2
    ) {
      writer.name("openDate")
      b_2.g.toJson(writer, w_2.f, value.openDate)
      writer.name("menuItemVotingId")
      b_2.a.toJson(writer, w_2.f, value.menuItemVotingId)
    }
  }

  public object OnPublicCookieFlavor : t_2<VotingForStore.OnPublicCookieFlavor> {
    public val RESPONSE_NAMES: List<String> = listOf("lastCustomerPickRunDateStart", "aerialImage",
        "newAerialImage", "featuredPartnerLogo", "name", "backgroundColor", "doNotFlipImage",
        "cookieId")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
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
        when (reader.O2(RESPONSE_NAMES)) {
          // lastCustomerPickRunDateStart and backgroundColor share one adapter and are kept as
          // Any?, so their shape is whatever that adapter returns.
          0 -> _lastCustomerPickRunDateStart =
              b_2.m.fromJson(reader, w_2.f)
          1 -> _aerialImage = b_2.i.fromJson(reader,
              w_2.f)
          2 -> _newAerialImage = b_2.i.fromJson(reader,
              w_2.f)
          3 -> _featuredPartnerLogo = b_2.i.fromJson(reader,
              w_2.f)
          4 -> _name = b_2.i.fromJson(reader, w_2.f)
          5 -> _backgroundColor = b_2.m.fromJson(reader,
              w_2.f)
          6 -> _doNotFlipImage =
              b_2.l.fromJson(reader, w_2.f)
          7 -> _cookieId = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Only cookieId is required; every other field may be absent and stays null.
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

    public override fun toJson(
      writer: g_2,
      `value`: VotingForStore.OnPublicCookieFlavor,
      adapterContext: u_2
    ) {
      writer.name("lastCustomerPickRunDateStart")
      b_2.m.toJson(writer, w_2.f,
          value.lastCustomerPickRunDateStart)
      writer.name("aerialImage")
      b_2.i.toJson(writer, w_2.f, value.aerialImage)
      writer.name("newAerialImage")
      b_2.i.toJson(writer, w_2.f, value.newAerialImage)
      writer.name("featuredPartnerLogo")
      b_2.i.toJson(writer, w_2.f,
          value.featuredPartnerLogo)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("backgroundColor")
      b_2.m.toJson(writer, w_2.f, value.backgroundColor)
      writer.name("doNotFlipImage")
      b_2.l.toJson(writer, w_2.f,
          value.doNotFlipImage)
      writer.name("cookieId")
      b_2.a.toJson(writer, w_2.f, value.cookieId)
    }
  }
}
