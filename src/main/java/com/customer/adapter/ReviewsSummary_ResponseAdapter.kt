package com.customer.adapter

import com.customer.fragment.ReviewFlavor
import com.customer.fragment.ReviewFlavorImpl_ResponseAdapter
import s4.b_2
import s4.h_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object ReviewsSummary_ResponseAdapter {
  object Data: t_2<com.customer.ReviewsSummary.Data> {
    val RESPONSE_NAMES: List<String> = listOf("menuItems")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.ReviewsSummary.Data {
      var _menuItems: com.customer.ReviewsSummary.MenuItems? = null
      loop@while (true) {
        // The returned index picks an entry of RESPONSE_NAMES, so the branch numbers must follow
        // that list's order. Any other value ends reading of this object.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItems = v_2.b(v_2.c(MenuItems, false)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // menuItems is left null when the key never appeared, and nothing here rejects that.
      return com.customer.ReviewsSummary.Data(
        _menuItems
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewsSummary.Data,
      adapterContext: u_2
    ) {
      writer.name("menuItems")
      v_2.b(v_2.c(MenuItems, false)).toJson(writer, value.menuItems, adapterContext)
    }
  }

  object MenuItems: t_2<com.customer.ReviewsSummary.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf("reviewsSummary")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.ReviewsSummary.MenuItems {
      var _reviewsSummary: com.customer.ReviewsSummary.ReviewsSummaryDetails? = null
      loop@while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _reviewsSummary = v_2.b(v_2.c(ReviewsSummary, false)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.customer.ReviewsSummary.MenuItems(
        _reviewsSummary
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewsSummary.MenuItems,
      adapterContext: u_2
    ) {
      writer.name("reviewsSummary")
      v_2.b(v_2.c(ReviewsSummary, false)).toJson(writer, value.reviewsSummary, adapterContext)
    }
  }

  object ReviewsSummary: t_2<com.customer.ReviewsSummary.ReviewsSummaryDetails> {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson. Reordering this list without the
     * branches stores values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("favorites", "purchased", "reviews")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.ReviewsSummary.ReviewsSummaryDetails {
      var _favorites: List<com.customer.ReviewsSummary.Favorite>? = null
      var _purchased: List<com.customer.ReviewsSummary.Purchased>? = null
      var _reviews: List<com.customer.ReviewsSummary.Review>? = null
      loop@while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _favorites = v_2.a(v_2.c(Favorite, true)).fromJson(reader, adapterContext)
          1 -> _purchased = v_2.a(v_2.c(Purchased, false)).fromJson(reader, adapterContext)
          2 -> _reviews = v_2.a(v_2.c(Review, false)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Each list must have been read from the object. A missing one leaves its variable null, and
      // the !! throws NullPointerException rather than building a partial summary.
      return com.customer.ReviewsSummary.ReviewsSummaryDetails(
        _favorites!!,_purchased!!,_reviews!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewsSummary.ReviewsSummaryDetails,
      adapterContext: u_2
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.name("favorites")
      v_2.a(v_2.c(Favorite, true)).b(writer, value.favorites, adapterContext)

      writer.name("purchased")
      v_2.a(v_2.c(Purchased, false)).b(writer, value.purchased, adapterContext)

      writer.name("reviews")
      v_2.a(v_2.c(Review, false)).b(writer, value.reviews, adapterContext)

    }
  }

  /**
   * Favorite, MenuItem and MenuItem1 share one shape. They read __typename first, then read
   * ReviewFlavor fields only when the check against "PublicCookieFlavor" passes.
   */
  object Favorite: t_2<com.customer.ReviewsSummary.Favorite> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.ReviewsSummary.Favorite {
      var _reviewFlavor: ReviewFlavor? = null
      var __typename: kotlin.String? = null
      loop@while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }
      // The check below needs the type name, so an object without __typename is rejected before
      // any ReviewFlavor fields are read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // When the type matches the fragment, rewind and read the fragment's fields from the same object
      if (h_2.a(h_2.c("PublicCookieFlavor"), adapterContext.b, __typename, adapterContext.c, null)) {
        reader.y()
        _reviewFlavor = ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.fromJson(reader, adapterContext)
      }
      // reviewFlavor stays null whenever that check fails.
      return com.customer.ReviewsSummary.Favorite(
        __typename = __typename,
        reviewFlavor = _reviewFlavor
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewsSummary.Favorite,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // Fragment fields follow __typename only when reviewFlavor was read. A value whose type
      // failed the check writes back just __typename.
      if (value.reviewFlavor != null) {
        ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.toJson(writer, value.reviewFlavor, adapterContext)
      }
    }
  }

  object Purchased: t_2<com.customer.ReviewsSummary.Purchased> {
    val RESPONSE_NAMES: List<String> = listOf("menuItem")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.ReviewsSummary.Purchased {
      var _menuItem: com.customer.ReviewsSummary.MenuItem? = null
      loop@while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItem = v_2.c(MenuItem, true).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // menuItem is required here, unlike in Review, where a missing menuItem is kept as null.
      return com.customer.ReviewsSummary.Purchased(
        _menuItem!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewsSummary.Purchased,
      adapterContext: u_2
    ) {
      writer.name("menuItem")
      v_2.c(MenuItem, true).toJson(writer, value.menuItem, adapterContext)
    }
  }

  object Review: t_2<com.customer.ReviewsSummary.Review> {
    val RESPONSE_NAMES: List<String> = listOf("menuItem")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.ReviewsSummary.Review {
      var _menuItem: com.customer.ReviewsSummary.MenuItem1? = null
      loop@while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItem = v_2.b(v_2.c(MenuItem1, true)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.customer.ReviewsSummary.Review(
        _menuItem
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewsSummary.Review,
      adapterContext: u_2
    ) {
      writer.name("menuItem")
      v_2.b(v_2.c(MenuItem1, true)).toJson(writer, value.menuItem, adapterContext)
    }
  }

  object MenuItem: t_2<com.customer.ReviewsSummary.MenuItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.ReviewsSummary.MenuItem {
      var _reviewFlavor: ReviewFlavor? = null
      var __typename: kotlin.String? = null
      loop@while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }
      // As in Favorite, the check below needs the type name, so a missing one throws.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // When the type matches the fragment, rewind and read the fragment's fields from the same object
      if (h_2.a(h_2.c("PublicCookieFlavor"), adapterContext.b, __typename, adapterContext.c, null)) {
        reader.y()
        _reviewFlavor = ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.fromJson(reader, adapterContext)
      }
      return com.customer.ReviewsSummary.MenuItem(
        __typename = __typename,
        reviewFlavor = _reviewFlavor
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewsSummary.MenuItem,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      if (value.reviewFlavor != null) {
        ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.toJson(writer, value.reviewFlavor, adapterContext)
      }
    }
  }

  object MenuItem1: t_2<com.customer.ReviewsSummary.MenuItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.ReviewsSummary.MenuItem1 {
      var _reviewFlavor: ReviewFlavor? = null
      var __typename: kotlin.String? = null
      loop@while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }
      // As in Favorite, the check below needs the type name, so a missing one throws.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // When the type matches the fragment, rewind and read the fragment's fields from the same object
      if (h_2.a(h_2.c("PublicCookieFlavor"), adapterContext.b, __typename, adapterContext.c, null)) {
        reader.y()
        _reviewFlavor = ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.fromJson(reader, adapterContext)
      }
      return com.customer.ReviewsSummary.MenuItem1(
        __typename = __typename,
        reviewFlavor = _reviewFlavor
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewsSummary.MenuItem1,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      if (value.reviewFlavor != null) {
        ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.toJson(writer, value.reviewFlavor, adapterContext)
      }
    }
  }
}
