package com.customer.adapter

import com.customer.fragment.ReviewItem
import com.customer.fragment.ReviewItemImpl_ResponseAdapter
import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.adapter.MenuItemReviewErrorCode_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Generated from following fragments:
 *     ReviewItem
 */
object UpsertReview_ResponseAdapter {
  /**
   * Generated from following fragments:
   *     ReviewItem
   */
  object MenuItemReview : t_2<com.customer.UpsertReview.MenuItemReview> {
    /**
     * Only __typename is matched by name here. The remaining fields go to the ReviewItem fragment
     * adapter after the reset.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.UpsertReview.MenuItemReview {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Resets the reader so the fragment adapter reads the same object again
      reader.y()
      val reviewItem: ReviewItem = ReviewItemImpl_ResponseAdapter.ReviewItem.fromJson(reader, adapterContext)

      // Throws NullPointerException if the object carried no __typename. reviewItem needs no check
      // because the fragment adapter's type is non-null.
      return com.customer.UpsertReview.MenuItemReview(
        __typename = __typename!!,
        reviewItem = reviewItem
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.UpsertReview.MenuItemReview,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // ReviewItem fields follow __typename in the same object, as fromJson reads them.
      ReviewItemImpl_ResponseAdapter.ReviewItem.toJson(writer, value.reviewItem, adapterContext)
    }
  }

  object UpsertReview : t_2<com.customer.UpsertReview.UpsertReviewResult> {
    /**
     * Branches 0 and 1 below follow this order. Adding or reordering names means changing the
     * branch numbers to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("menuItemReview", "error")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.UpsertReview.UpsertReviewResult {
      var menuItemReview: com.customer.UpsertReview.MenuItemReview? = null
      var error: com.customer.UpsertReview.Error? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> menuItemReview = v_2.b(v_2.c(MenuItemReview, true)).fromJson(reader, adapterContext)
          // error is read independently of menuItemReview. Either, both or neither may be set, and
          // nothing here requires exactly one.
          1 -> error = v_2.b(v_2.d(Error, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.UpsertReview.UpsertReviewResult(
        menuItemReview = menuItemReview,
        error = error
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.UpsertReview.UpsertReviewResult,
      adapterContext: u_2
    ) {
      writer.name("menuItemReview")
      v_2.b(v_2.c(MenuItemReview, true)).toJson(writer, value.menuItemReview, adapterContext)
      // Both names are written on every call, whichever of the two values is set.
      writer.name("error")
      v_2.b(v_2.d(Error, false, 1, null)).toJson(writer, value.error, adapterContext)
    }
  }

  object MenuItems : t_2<com.customer.UpsertReview.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf("upsertReview")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.UpsertReview.MenuItems {
      var upsertReview: com.customer.UpsertReview.UpsertReviewResult? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> upsertReview = v_2.b(v_2.d(UpsertReview, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.UpsertReview.MenuItems(
        upsertReview = upsertReview
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.UpsertReview.MenuItems,
      adapterContext: u_2
    ) {
      writer.name("upsertReview")
      v_2.b(v_2.d(UpsertReview, false, 1, null)).toJson(writer, value.upsertReview, adapterContext)
    }
  }

  object Error : t_2<com.customer.UpsertReview.Error> {
    /**
     * code is required and message is optional, as enforced in the result below.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.UpsertReview.Error {
      var code: MenuItemReviewErrorCode? = null
      var message: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> code = MenuItemReviewErrorCode_ResponseAdapter.fromJson(reader, w_2.f)
          1 -> message = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Throws NullPointerException if code was absent. message may stay null.
      return com.customer.UpsertReview.Error(
        code = code!!,
        message = message
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.UpsertReview.Error,
      adapterContext: u_2
    ) {
      writer.name("code")
      MenuItemReviewErrorCode_ResponseAdapter.toJson(writer, w_2.f, value.code)
      writer.name("message")
      b_2.i.toJson(writer, w_2.f, value.message)
    }
  }

  object Data : t_2<com.customer.UpsertReview.Data> {
    val RESPONSE_NAMES: List<String> = listOf("menuItems")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.UpsertReview.Data {
      var menuItems: com.customer.UpsertReview.MenuItems? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> menuItems = v_2.b(v_2.d(MenuItems, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Unlike the other Data adapters, a missing menuItems key is allowed here and leaves the
      // field null.
      return com.customer.UpsertReview.Data(
        menuItems = menuItems
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.UpsertReview.Data,
      adapterContext: u_2
    ) {
      writer.name("menuItems")
      v_2.b(v_2.d(MenuItems, false, 1, null)).toJson(writer, value.menuItems, adapterContext)
    }
  }
}
