package com.customer.adapter

import com.customer.MyCookieReviews
import com.customer.fragment.Achievement
import com.customer.fragment.AchievementImpl_ResponseAdapter
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.CookiePribeRenImpl_ResponseAdapter
import com.customer.type.StatType
import com.customer.type.adapter.StatType_ResponseAdapter
import s4.b_2
import s4.h_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Each object maps one JSON object to one model class, with fromJson and toJson handling the same
 * field names in the same order.
 */
object MyCookieReviews_ResponseAdapter {
  object Data: t_2<MyCookieReviews.Data> {
    /**
     * The position of each name must match the index used in fromJson below. Reordering this list
     * without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("me", "menuItems")

    override fun fromJson(reader: f_2, adapterContext: u_2): MyCookieReviews.Data {
      var _me: MyCookieReviews.CurrentUserStats? = null
      var _menuItems: MyCookieReviews.MenuItems? = null
      // Keys may arrive in any order. A key seen twice overwrites the earlier value, and any index
      // not handled below ends the loop.
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> _me = v_2.b(v_2.c(MyProfile, false)).fromJson(reader, adapterContext)
          1 -> _menuItems = v_2.b(v_2.c(MenuItems, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Either field stays null when its key never appears in the response.
      return MyCookieReviews.Data(
        me = _me,
        menuItems = _menuItems
      )
    }

    override fun toJson(
      writer: g_2,
      value: MyCookieReviews.Data,
      adapterContext: u_2
    ) {
      // The field name is always written, even when the value is null. How a null is encoded is
      // left to the adapter given for that field.
      writer.name("me")
      v_2.b(v_2.c(MyProfile, false)).toJson(writer, value.me, adapterContext)

      writer.name("menuItems")
      v_2.b(v_2.c(MenuItems, false)).toJson(writer, value.menuItems, adapterContext)
    }
  }

  /**
   * None of the three lists is required, so each stays null when its key is absent.
   */
  object MyProfile: t_2<MyCookieReviews.CurrentUserStats> {
    val RESPONSE_NAMES: List<String> = listOf("myStats", "myAchievements", "myUnacknowledgedAchievements")

    override fun fromJson(reader: f_2, adapterContext: u_2): MyCookieReviews.CurrentUserStats {
      var _myStats: List<MyCookieReviews.MyStat>? = null
      var _myAchievements: List<MyCookieReviews.MyAchievement>? = null
      var _myUnacknowledgedAchievements: List<MyCookieReviews.MyUnacknowledgedAchievement>? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> _myStats = v_2.b(v_2.a(v_2.c(MyStat, false))).fromJson(reader, adapterContext)
          1 -> _myAchievements = v_2.b(v_2.a(v_2.c(MyAchievement, true))).fromJson(reader, adapterContext)
          2 -> _myUnacknowledgedAchievements = v_2.b(v_2.a(v_2.c(MyUnacknowledgedAchievement, true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return MyCookieReviews.CurrentUserStats(
        myStats = _myStats,
        myAchievements = _myAchievements,
        myUnacknowledgedAchievements = _myUnacknowledgedAchievements
      )
    }

    override fun toJson(
      writer: g_2,
      value: MyCookieReviews.CurrentUserStats,
      adapterContext: u_2
    ) {
      writer.name("myStats")
      v_2.b(v_2.a(v_2.c(MyStat, false))).toJson(writer, value.myStats, adapterContext)

      writer.name("myAchievements")
      v_2.b(v_2.a(v_2.c(MyAchievement, true))).toJson(writer, value.myAchievements, adapterContext)

      writer.name("myUnacknowledgedAchievements")
      v_2.b(v_2.a(v_2.c(MyUnacknowledgedAchievement, true))).toJson(writer, value.myUnacknowledgedAchievements, adapterContext)
    }
  }

  object MenuItems: t_2<MyCookieReviews.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf("myReviews")

    override fun fromJson(reader: f_2, adapterContext: u_2): MyCookieReviews.MenuItems {
      var _myReviews: MyCookieReviews.MyReviews? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> _myReviews = v_2.b(v_2.c(MyReviews, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return MyCookieReviews.MenuItems(
        myReviews = _myReviews
      )
    }

    override fun toJson(
      writer: g_2,
      value: MyCookieReviews.MenuItems,
      adapterContext: u_2
    ) {
      writer.name("myReviews")
      v_2.b(v_2.c(MyReviews, false)).toJson(writer, value.myReviews, adapterContext)
    }
  }

  object MyReviews: t_2<MyCookieReviews.MyReviews> {
    /**
     * cursor is read as its own field, separate from the list of items.
     */
    val RESPONSE_NAMES: List<String> = listOf("items", "cursor")

    override fun fromJson(reader: f_2, adapterContext: u_2): MyCookieReviews.MyReviews {
      var _items: List<MyCookieReviews.Item>? = null
      var _cursor: String? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> _items = v_2.b(v_2.a(v_2.c(Item, false))).fromJson(reader, adapterContext)
          1 -> _cursor = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return MyCookieReviews.MyReviews(
        items = _items,
        cursor = _cursor
      )
    }

    override fun toJson(
      writer: g_2,
      value: MyCookieReviews.MyReviews,
      adapterContext: u_2
    ) {
      writer.name("items")
      v_2.b(v_2.a(v_2.c(Item, false))).toJson(writer, value.items, adapterContext)

      writer.name("cursor")
      b_2.i.toJson(writer, w_2.f, value.cursor)
    }
  }

  object Item: t_2<MyCookieReviews.Item> {
    val RESPONSE_NAMES: List<String> = listOf("rating", "votes", "customerName", "reviewText", "menuItemId", "createdAt", "menuItem")

    override fun fromJson(reader: f_2, adapterContext: u_2): MyCookieReviews.Item {
      var _rating: Int? = null
      var _votes: Int? = null
      var _customerName: String? = null
      var _reviewText: String? = null
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _menuItem: MyCookieReviews.MenuItem? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> _rating = b_2.b.fromJson(reader, w_2.f)
          1 -> _votes = b_2.b.fromJson(reader, w_2.f)
          2 -> _customerName = b_2.a.fromJson(reader, w_2.f)
          3 -> _reviewText = b_2.i.fromJson(reader, w_2.f)
          4 -> _menuItemId = b_2.a.fromJson(reader, w_2.f)
          5 -> _createdAt = b_2.a.fromJson(reader, w_2.f)
          6 -> _menuItem = v_2.b(v_2.c(MenuItem, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // rating, votes, customerName, menuItemId and createdAt are required, and a missing or null
      // value throws NullPointerException here. reviewText and menuItem may stay null.
      return MyCookieReviews.Item(
        rating = _rating!!,
        votes = _votes!!,
        customerName = _customerName!!,
        reviewText = _reviewText,
        menuItemId = _menuItemId!!,
        createdAt = _createdAt!!,
        menuItem = _menuItem
      )
    }

    override fun toJson(
      writer: g_2,
      value: MyCookieReviews.Item,
      adapterContext: u_2
    ) {
      writer.name("rating")
      b_2.b.toJson(writer, w_2.f, value.rating)

      writer.name("votes")
      b_2.b.toJson(writer, w_2.f, value.votes)

      writer.name("customerName")
      b_2.a.toJson(writer, w_2.f, value.customerName)

      writer.name("reviewText")
      b_2.i.toJson(writer, w_2.f, value.reviewText)

      writer.name("menuItemId")
      b_2.a.toJson(writer, w_2.f, value.menuItemId)

      writer.name("createdAt")
      b_2.a.toJson(writer, w_2.f, value.createdAt)

      writer.name("menuItem")
      v_2.b(v_2.c(MenuItem, true)).toJson(writer, value.menuItem, adapterContext)
    }
  }

  object MenuItem: t_2<MyCookieReviews.MenuItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): MyCookieReviews.MenuItem {
      var __typename: String? = null

      var _onPublicCookieFlavor: CookiePribeRen? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // A missing __typename fails with IllegalStateException and this message, not the
      // NullPointerException that the other adapters throw.
      check(__typename != null) {
        "__typename was not found"
      }

      // The fragment is only read when the type condition on PublicCookieFlavor holds
      if (h_2.a(h_2.c("PublicCookieFlavor"), adapterContext.b, __typename, adapterContext.c, null)) {
        // Go back to the start of the object so the fragment adapter can read it again
        reader.y()
        // This fragment reads the same object a second time, so its fields are decoded from the
        // same keys as __typename.
        _onPublicCookieFlavor = CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.fromJson(reader, adapterContext)
      }

      // cookiePribeRen is null whenever the type condition fails, even though __typename is
      // set.
      return MyCookieReviews.MenuItem(
        __typename = __typename,
        cookiePribeRen = _onPublicCookieFlavor
      )
    }

    override fun toJson(
      writer: g_2,
      value: MyCookieReviews.MenuItem,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // The fragment's fields are written straight into this object after __typename, not under a
      // field name of their own. When there is no fragment, only __typename is written.
      if (value.cookiePribeRen != null) {
        CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.toJson(writer, value.cookiePribeRen, adapterContext)
      }

    }
  }

  object MyStat: t_2<MyCookieReviews.MyStat> {
    val RESPONSE_NAMES: List<String> = listOf("statId", "name", "statType", "value", "iconUrl")

    override fun fromJson(reader: f_2, adapterContext: u_2): MyCookieReviews.MyStat {
      var _statId: String? = null
      var _name: String? = null
      var _statType: StatType? = null
      var _value: Double? = null
      var _iconUrl: String? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> _statId = b_2.a.fromJson(reader, w_2.f)
          1 -> _name = b_2.a.fromJson(reader, w_2.f)
          2 -> _statType = b_2.b(StatType_ResponseAdapter).fromJson(reader, w_2.f)
          3 -> _value = b_2.j.fromJson(reader, w_2.f)
          4 -> _iconUrl = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Only statId and name are required. statType, value and iconUrl may be null.
      return MyCookieReviews.MyStat(
        statId = _statId!!,
        name = _name!!,
        statType = _statType,
        value = _value,
        iconUrl = _iconUrl
      )
    }

    override fun toJson(
      writer: g_2,
      value: MyCookieReviews.MyStat,
      adapterContext: u_2
    ) {
      writer.name("statId")
      b_2.a.toJson(writer, w_2.f, value.statId)

      writer.name("name")
      b_2.a.toJson(writer, w_2.f, value.name)

      writer.name("statType")
      b_2.b(StatType_ResponseAdapter).toJson(writer, w_2.f, value.statType)

      writer.name("value")
      b_2.j.toJson(writer, w_2.f, value.value)

      writer.name("iconUrl")
      b_2.i.toJson(writer, w_2.f, value.iconUrl)
    }
  }

  object MyAchievement: t_2<MyCookieReviews.MyAchievement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Unlike MenuItem, there is no type condition here, so the Achievement fragment is always read
     * for every element.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): MyCookieReviews.MyAchievement {
      var __typename: String? = null

      var _onAchievement: Achievement? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.y()
      // The fragment is read before __typename is checked. A missing __typename therefore throws
      // only after the fragment adapter has consumed the object.
      _onAchievement = AchievementImpl_ResponseAdapter.Achievement.fromJson(reader, adapterContext)

      return MyCookieReviews.MyAchievement(
        __typename = __typename!!,
        achievement = _onAchievement
      )
    }

    override fun toJson(
      writer: g_2,
      value: MyCookieReviews.MyAchievement,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // The fragment's fields share this object with __typename and have no field name of their
      // own.
      AchievementImpl_ResponseAdapter.Achievement.toJson(writer, value.achievement, adapterContext)

    }
  }

  /**
   * This mirrors MyAchievement field for field. A change to one usually needs the same change in
   * the other.
   */
  object MyUnacknowledgedAchievement: t_2<MyCookieReviews.MyUnacknowledgedAchievement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): MyCookieReviews.MyUnacknowledgedAchievement {
      var __typename: String? = null

      var _onAchievement: Achievement? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.y()
      // This always reads the fragment, with no type condition, just as MyAchievement does.
      _onAchievement = AchievementImpl_ResponseAdapter.Achievement.fromJson(reader, adapterContext)

      return MyCookieReviews.MyUnacknowledgedAchievement(
        __typename = __typename!!,
        achievement = _onAchievement
      )
    }

    override fun toJson(
      writer: g_2,
      value: MyCookieReviews.MyUnacknowledgedAchievement,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      AchievementImpl_ResponseAdapter.Achievement.toJson(writer, value.achievement, adapterContext)

    }
  }
}
