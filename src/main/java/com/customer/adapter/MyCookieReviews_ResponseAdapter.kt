/*
 * Converts the MyCookieReviews query response between JSON and its Kotlin model, with one Adapter
 * object per response object. Data is the root. Each fromJson loops over
 * reader.selectName(RESPONSE_NAMES) and keeps each recognised field in a local. It hands nested
 * objects to sibling adapters wrapped with obj(), list() and nullable(), then builds the model
 * once the loop ends. Objects carrying __typename read that name first, then rewind and let a
 * fragment adapter read the same object again. Each toJson writes the fields back in
 * RESPONSE_NAMES order and leaves the object's braces to the obj() wrapper.
 */
package com.customer.adapter

import com.customer.MyCookieReviews
import com.customer.fragment.Achievement
import com.customer.fragment.AchievementImpl_ResponseAdapter
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.CookiePribeRenImpl_ResponseAdapter
import com.customer.type.StatType
import com.customer.type.adapter.StatType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object MyCookieReviews_ResponseAdapter {
  /**
   * Root adapter. Both fields are optional, so a response holding only "me" yields Data with
   * menuItems = null rather than an error.
   */
  object Data: Adapter<MyCookieReviews.Data> {
    /**
     * The index of a name in this list is the number selectName returns, so the order must match
     * the branches of the when below. Reordering the names without the branches would put values
     * into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("me", "menuItems")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyCookieReviews.Data {
      var _me: MyCookieReviews.CurrentUserStats? = null
      var _menuItems: MyCookieReviews.MenuItems? = null
      // The loop runs until selectName returns a value outside the listed indexes, which marks the
      // end of this object's fields. A field that appears twice simply overwrites the earlier
      // value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as Kotlin null, and obj() makes the nested
          // adapter handle the braces of the child object.
          0 -> _me = MyProfile.obj().nullable().fromJson(reader, adapterContext)
          1 -> _menuItems = MenuItems.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return MyCookieReviews.Data(
        me = _me,
        menuItems = _menuItems
      )
    }

    /**
     * Fields are written in a fixed order, whatever order they arrived in. A null child is written
     * as a JSON null by nullable(), not skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MyCookieReviews.Data
    ) {
      writer.name("me")
      MyProfile.obj().nullable().toJson(writer, adapterContext, value.me)

      writer.name("menuItems")
      MenuItems.obj().nullable().toJson(writer, adapterContext, value.menuItems)
    }
  }

  /**
   * Adapter for the "me" object; it produces MyCookieReviews.CurrentUserStats.
   */
  object MyProfile: Adapter<MyCookieReviews.CurrentUserStats> {
    val RESPONSE_NAMES: List<String> = listOf("myStats", "myAchievements", "myUnacknowledgedAchievements")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyCookieReviews.CurrentUserStats {
      var _myStats: List<MyCookieReviews.MyStat>? = null
      var _myAchievements: List<MyCookieReviews.MyAchievement>? = null
      var _myUnacknowledgedAchievements: List<MyCookieReviews.MyUnacknowledgedAchievement>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // MyStat never rewinds, so the plain, unbuffered obj() is enough here.
          0 -> _myStats = MyStat.obj().list().nullable().fromJson(reader, adapterContext)
          // Achievement entries use obj(true), the buffered form, because MyAchievement.fromJson
          // rewinds the reader to reread each element for its fragment.
          1 -> _myAchievements = MyAchievement.obj(true).list().nullable().fromJson(reader, adapterContext)
          2 -> _myUnacknowledgedAchievements = MyUnacknowledgedAchievement.obj(true).list().nullable().fromJson(reader, adapterContext)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MyCookieReviews.CurrentUserStats
    ) {
      writer.name("myStats")
      MyStat.obj().list().nullable().toJson(writer, adapterContext, value.myStats)

      writer.name("myAchievements")
      MyAchievement.obj(true).list().nullable().toJson(writer, adapterContext, value.myAchievements)

      writer.name("myUnacknowledgedAchievements")
      MyUnacknowledgedAchievement.obj(true).list().nullable().toJson(writer, adapterContext, value.myUnacknowledgedAchievements)
    }
  }

  /**
   * Adapter for "menuItems", which here carries only the "myReviews" object.
   */
  object MenuItems: Adapter<MyCookieReviews.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf("myReviews")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyCookieReviews.MenuItems {
      var _myReviews: MyCookieReviews.MyReviews? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _myReviews = MyReviews.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return MyCookieReviews.MenuItems(
        myReviews = _myReviews
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MyCookieReviews.MenuItems
    ) {
      writer.name("myReviews")
      MyReviews.obj().nullable().toJson(writer, adapterContext, value.myReviews)
    }
  }

  /**
   * Items may be null or an empty list, and cursor is passed through as a nullable string.
   */
  object MyReviews: Adapter<MyCookieReviews.MyReviews> {
    val RESPONSE_NAMES: List<String> = listOf("items", "cursor")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyCookieReviews.MyReviews {
      var _items: List<MyCookieReviews.Item>? = null
      var _cursor: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item.obj().list().nullable().fromJson(reader, adapterContext)
          // Built-in scalars need no custom scalar adapters, so they get
          // CustomScalarAdapters.Empty instead of the caller's context.
          1 -> _cursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return MyCookieReviews.MyReviews(
        items = _items,
        cursor = _cursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MyCookieReviews.MyReviews
    ) {
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, adapterContext, value.items)

      writer.name("cursor")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cursor)
    }
  }

  object Item: Adapter<MyCookieReviews.Item> {
    /**
     * There are seven fields, and the position of each name is the number matched in the when
     * below; for example, "menuItem" is 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("rating", "votes", "customerName", "reviewText", "menuItemId", "createdAt", "menuItem")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyCookieReviews.Item {
      var _rating: Int? = null
      var _votes: Int? = null
      var _customerName: String? = null
      var _reviewText: String? = null
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _menuItem: MyCookieReviews.MenuItem? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _rating = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _votes = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _customerName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // reviewText is the only optional string in an item. The other strings and both ints use
          // non-null adapters, which fail on a JSON null.
          3 -> _reviewText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _menuItemId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // menuItem uses the buffered obj(true) because MenuItem.fromJson rewinds to reread the
          // object for its fragment.
          6 -> _menuItem = MenuItem.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A required field missing from the JSON leaves its local null, and the !! throws
      // NullPointerException. For example, an item without "votes" fails here even if every other
      // field parsed.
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MyCookieReviews.Item
    ) {
      writer.name("rating")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rating)

      writer.name("votes")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.votes)

      writer.name("customerName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerName)

      writer.name("reviewText")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewText)

      writer.name("menuItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)

      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)

      writer.name("menuItem")
      MenuItem.obj(true).nullable().toJson(writer, adapterContext, value.menuItem)
    }
  }

  /**
   * Adapter for a review's menu item, which carries fragment data only when the type condition
   * matches.
   */
  object MenuItem: Adapter<MyCookieReviews.MenuItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyCookieReviews.MenuItem {
      var __typename: String? = null

      var _onPublicCookieFlavor: CookiePribeRen? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing __typename is reported by check as an IllegalStateException before any fragment
      // reading, instead of the NullPointerException the !! fields give.
      check(__typename != null) {
        "__typename was not found"
      }

      // The fragment is only read when the type condition on PublicCookieFlavor holds
      if (possibleTypes("PublicCookieFlavor").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        // Go back to the start of the object so the fragment adapter can read it again
        reader.rewind()
        // This runs only after rewind, so the fragment adapter starts at the object's first field
        // rather than where the __typename loop stopped. For __typename "PublicCookieFlavor" the
        // condition holds; for a typename that possibleTypes does not list, this line is skipped.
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MyCookieReviews.MenuItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Fragment fields go into the same JSON object after __typename, with no name of their own.
      // When the fragment is null only __typename is written, which mirrors the read path when the
      // type condition fails.
      if (value.cookiePribeRen != null) {
        CookiePribeRenImpl_ResponseAdapter.CookiePribeRen.toJson(writer, adapterContext, value.cookiePribeRen)
      }

    }
  }

  /**
   * Reads one stat. statId and name are required, while statType, value and iconUrl may be null or
   * absent.
   */
  object MyStat: Adapter<MyCookieReviews.MyStat> {
    val RESPONSE_NAMES: List<String> = listOf("statId", "name", "statType", "value", "iconUrl")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyCookieReviews.MyStat {
      var _statId: String? = null
      var _name: String? = null
      var _statType: StatType? = null
      var _value: Double? = null
      var _iconUrl: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _statId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // statType goes through the enum's adapter wrapped in nullable(), so a JSON null becomes
          // a null StatType.
          2 -> _statType = StatType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _value = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _iconUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return MyCookieReviews.MyStat(
        statId = _statId!!,
        name = _name!!,
        statType = _statType,
        value = _value,
        iconUrl = _iconUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MyCookieReviews.MyStat
    ) {
      writer.name("statId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.statId)

      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("statType")
      // The same nullable enum adapter is used on the way out, so a null statType is written as a
      // JSON null.
      StatType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.statType)

      writer.name("value")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)

      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.iconUrl)
    }
  }

  /**
   * Unlike MenuItem, this adapter reads the Achievement fragment for every element with no type
   * condition, so achievement is set on every read.
   */
  object MyAchievement: Adapter<MyCookieReviews.MyAchievement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyCookieReviews.MyAchievement {
      var __typename: String? = null

      var _onAchievement: Achievement? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.rewind()
      _onAchievement = AchievementImpl_ResponseAdapter.Achievement.fromJson(reader, adapterContext)

      // A missing __typename surfaces here as a NullPointerException from !!, not as the check
      // message MenuItem gives.
      return MyCookieReviews.MyAchievement(
        __typename = __typename!!,
        achievement = _onAchievement
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MyCookieReviews.MyAchievement
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Writes the fragment's fields straight into this object after __typename, with no null
      // check, since fromJson sets achievement on every read.
      AchievementImpl_ResponseAdapter.Achievement.toJson(writer, adapterContext, value.achievement)

    }
  }

  /**
   * Built the same way as MyAchievement but used for the myUnacknowledgedAchievements list.
   * Keeping the two identical keeps both lists read and written alike.
   */
  object MyUnacknowledgedAchievement: Adapter<MyCookieReviews.MyUnacknowledgedAchievement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyCookieReviews.MyUnacknowledgedAchievement {
      var __typename: String? = null

      var _onAchievement: Achievement? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.rewind()
      // Reads the same object a second time, from its start, through the shared Achievement
      // fragment adapter.
      _onAchievement = AchievementImpl_ResponseAdapter.Achievement.fromJson(reader, adapterContext)

      return MyCookieReviews.MyUnacknowledgedAchievement(
        __typename = __typename!!,
        achievement = _onAchievement
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: MyCookieReviews.MyUnacknowledgedAchievement
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // As in MyAchievement, the fragment fields follow __typename in the same object with no
      // wrapping name.
      AchievementImpl_ResponseAdapter.Achievement.toJson(writer, adapterContext, value.achievement)

    }
  }
}
