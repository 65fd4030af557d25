package com.customer.adapter

import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.adapter.MenuItemReviewErrorCode_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

public object ReviewProofOfPurchase_ResponseAdapter {
  public object Data : t_2<com.customer.ReviewProofOfPurchase.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("menuItems")


    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.ReviewProofOfPurchase.Data {
      var _menuItems: com.customer.ReviewProofOfPurchase.MenuItems? = null
      while (true) {
        // Only index 0 ("menuItems") is handled; every other result ends the loop, and menuItems
        // stays null if it was never read.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItems = v_2.b(v_2.d(MenuItems)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.ReviewProofOfPurchase.Data(
          menuItems = _menuItems
        )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewProofOfPurchase.Data,
      adapterContext: u_2,
    ) {
      writer.name("menuItems")
      v_2.b(v_2.d(MenuItems)).toJson(writer, value.menuItems, adapterContext)
    }
  }

  public object MenuItems :
      t_2<com.customer.ReviewProofOfPurchase.MenuItems> {
    public val RESPONSE_NAMES: List<String> = listOf("reviewProofOfPurchase")


    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.ReviewProofOfPurchase.MenuItems {
      var _reviewProofOfPurchase: com.customer.ReviewProofOfPurchase.ReviewProofOfPurchaseResult? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _reviewProofOfPurchase = v_2.b(v_2.d(ReviewProofOfPurchase)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.customer.ReviewProofOfPurchase.MenuItems(
          reviewProofOfPurchase = _reviewProofOfPurchase
        )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewProofOfPurchase.MenuItems,
      adapterContext: u_2,
    ) {
      writer.name("reviewProofOfPurchase")
      v_2.b(v_2.d(ReviewProofOfPurchase)).toJson(writer, value.reviewProofOfPurchase, adapterContext)
    }
  }

  public object ReviewProofOfPurchase :
      t_2<com.customer.ReviewProofOfPurchase.ReviewProofOfPurchaseResult> {
    public val RESPONSE_NAMES: List<String> = listOf("reviewProofOfPurchase", "error")


    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.ReviewProofOfPurchase.ReviewProofOfPurchaseResult {
      var _reviewProofOfPurchase: com.customer.ReviewProofOfPurchase.ReviewProofOfPurchase1? = null
      var _error: com.customer.ReviewProofOfPurchase.Error? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _reviewProofOfPurchase = v_2.b(v_2.d(ReviewProofOfPurchase1)).fromJson(reader,
              adapterContext)
          1 -> _error = v_2.b(v_2.d(Error)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Both fields are passed through as read, so a result with neither key yields an object
      // whose two fields are null.
      return com.customer.ReviewProofOfPurchase.ReviewProofOfPurchaseResult(
          reviewProofOfPurchase = _reviewProofOfPurchase,
          error = _error
        )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewProofOfPurchase.ReviewProofOfPurchaseResult,
      adapterContext: u_2,
    ) {
      // Every name is written even when its value is null, in the same order as RESPONSE_NAMES.
      writer.name("reviewProofOfPurchase")
      v_2.b(v_2.d(ReviewProofOfPurchase1)).toJson(writer, value.reviewProofOfPurchase, adapterContext)
      writer.name("error")
      v_2.b(v_2.d(Error)).toJson(writer, value.error, adapterContext)
    }
  }

  public object ReviewProofOfPurchase1 :
      t_2<com.customer.ReviewProofOfPurchase.ReviewProofOfPurchase1> {
    public val RESPONSE_NAMES: List<String> = listOf("isVerified")


    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.ReviewProofOfPurchase.ReviewProofOfPurchase1 {
      var _isVerified: Boolean? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // When "isVerified" is absent the loop exits with _isVerified still null, and that null
          // is kept in the result.
          0 -> _isVerified = b_2.l.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.customer.ReviewProofOfPurchase.ReviewProofOfPurchase1(
          isVerified = _isVerified
        )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewProofOfPurchase.ReviewProofOfPurchase1,
      adapterContext: u_2,
    ) {
      writer.name("isVerified")
      b_2.l.toJson(writer, w_2.f, value.isVerified)
    }
  }

  public object Error : t_2<com.customer.ReviewProofOfPurchase.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "message")


    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.ReviewProofOfPurchase.Error {
      var _code: MenuItemReviewErrorCode? = null
      var _message: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // Each branch number is the position of its name in RESPONSE_NAMES ("code" is 0,
          // "message" is 1), so reordering that list without renumbering puts values into the
          // wrong field.
          0 -> _code = MenuItemReviewErrorCode_ResponseAdapter.fromJson(reader,
              w_2.f)
          1 -> _message = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The !! throws a NullPointerException when no "code" entry was read, so a missing code
      // fails the whole parse, while a missing "message" just leaves message null.
      return com.customer.ReviewProofOfPurchase.Error(
          code = _code!!,
          message = _message
        )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.ReviewProofOfPurchase.Error,
      adapterContext: u_2,
    ) {
      // "code" is written unconditionally; fromJson relies on its presence when this output is
      // read back.
      writer.name("code")
      MenuItemReviewErrorCode_ResponseAdapter.toJson(writer, w_2.f, value.code)
      writer.name("message")
      b_2.i.toJson(writer, w_2.f, value.message)
    }
  }
}
