package com.customer.adapter

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object RemoveVoteOnReview_ResponseAdapter {
  
  /**
   * Inside this adapter, the simple name RemoveVoteOnReview resolves to this object, so the model
   * classes need their full package path.
   */
  object RemoveVoteOnReview: t_2<com.customer.RemoveVoteOnReview.RemoveVoteOnReview_2> {
    val RESPONSE_NAMES: List<String> = listOf(
          "reviewId"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2) : com.customer.RemoveVoteOnReview.RemoveVoteOnReview_2 {
      var reviewId: String? = null
      loop@while(true) {
        // Branch 0 pairs with the first RESPONSE_NAMES entry, and any other result ends the loop.
        when (reader.O2(RESPONSE_NAMES)) {
      0 -> reviewId = b_2.a.fromJson(reader, w_2.f)
        else -> break@loop
      }
    }

            // reviewId!! throws NullPointerException when "reviewId" never arrived. It is the only
            // required field in this tree.
            return com.customer.RemoveVoteOnReview.RemoveVoteOnReview_2(
            reviewId =  reviewId!!
    )
    }
    override fun toJson(writer: g_2, `value`: com.customer.RemoveVoteOnReview.RemoveVoteOnReview_2, adapterContext: u_2) {
      writer.name("reviewId")
      b_2.a.toJson(writer, w_2.f, value.reviewId)
    }
  }

  object MenuItems: t_2<com.customer.RemoveVoteOnReview.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf(
          "removeVoteOnReview"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2) : com.customer.RemoveVoteOnReview.MenuItems {
      var removeVoteOnReview: com.customer.RemoveVoteOnReview.RemoveVoteOnReview_2? = null
      loop@while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
      0 -> removeVoteOnReview = v_2.b(v_2.d(RemoveVoteOnReview, false, 1, null)).fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

            // removeVoteOnReview stays null when its key is absent.
            return com.customer.RemoveVoteOnReview.MenuItems(
            removeVoteOnReview =  removeVoteOnReview
    )
    }
    override fun toJson(writer: g_2, `value`: com.customer.RemoveVoteOnReview.MenuItems, adapterContext: u_2) {
      writer.name("removeVoteOnReview")
      v_2.b(v_2.d(RemoveVoteOnReview, false, 1, null)).toJson(writer, value.removeVoteOnReview, adapterContext)
    }
  }

  object Data: t_2<com.customer.RemoveVoteOnReview.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
          "menuItems"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2) : com.customer.RemoveVoteOnReview.Data {
      var menuItems: com.customer.RemoveVoteOnReview.MenuItems? = null
      loop@while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
      0 -> menuItems = v_2.b(v_2.d(MenuItems, false, 1, null)).fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

            // A missing "menuItems" key yields Data with null menuItems instead of an exception.
            return com.customer.RemoveVoteOnReview.Data(
            menuItems =  menuItems
    )
    }
    override fun toJson(writer: g_2, `value`: com.customer.RemoveVoteOnReview.Data, adapterContext: u_2) {
      writer.name("menuItems")
      v_2.b(v_2.d(MenuItems, false, 1, null)).toJson(writer, value.menuItems, adapterContext)
    }
  }
}
