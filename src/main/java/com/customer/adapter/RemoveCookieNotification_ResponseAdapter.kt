package com.customer.adapter

import com.customer.RemoveCookieNotification

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2

import w4.f_2
import w4.g_2

@Suppress("unused")
object RemoveCookieNotification_ResponseAdapter {

  object Data : t_2<RemoveCookieNotification.Data> {
      override fun fromJson(reader: f_2, adapterContext: u_2): RemoveCookieNotification.Data {
      var menuItems: RemoveCookieNotification.MenuItems? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // An absent menuItems key leaves the field null instead of failing.
          0 -> menuItems = v_2.b(v_2.d(MenuItems, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return RemoveCookieNotification.Data(
        menuItems = menuItems
      )
    }

    override fun toJson(writer: g_2, value: RemoveCookieNotification.Data, adapterContext: u_2) {
      writer.name("menuItems")
      v_2.b(v_2.d(MenuItems, false)).toJson(writer, value.menuItems, adapterContext)
    }

    val RESPONSE_NAMES = listOf("menuItems")
  }

  object MenuItems : t_2<RemoveCookieNotification.MenuItems> {
      override fun fromJson(reader: f_2, adapterContext: u_2): RemoveCookieNotification.MenuItems {
      var removeNotification: Boolean? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> removeNotification = b_2.l.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // removeNotification has no null check, so a missing key reaches callers as null rather than
      // as an error.
      return RemoveCookieNotification.MenuItems(
        removeNotification = removeNotification
      )
    }

    override fun toJson(writer: g_2, value: RemoveCookieNotification.MenuItems, adapterContext: u_2) {
      writer.name("removeNotification")
      b_2.l.toJson(writer, w_2.f, value.removeNotification)
    }

    val RESPONSE_NAMES = listOf("removeNotification")
  }
}
