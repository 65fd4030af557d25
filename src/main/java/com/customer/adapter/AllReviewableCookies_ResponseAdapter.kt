package com.customer.adapter

import com.customer.AllReviewableCookies
import com.customer.fragment.ReviewFlavorImpl_ResponseAdapter
import s4.a
import s4.b
import s4.b_2
import s4.c
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

public object AllReviewableCookies_ResponseAdapter {
  public object Data : t_2<AllReviewableCookies.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "cookies",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        AllReviewableCookies.Data {
      var _cookies: AllReviewableCookies.Cookies? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _cookies =
              Cookies.c().b().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return AllReviewableCookies.Data(
        cookies = _cookies
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: AllReviewableCookies.Data,
      adapterContext: u_2,
    ) {
      writer.name("cookies")
      Cookies.c().b().toJson(writer, value.cookies,
          adapterContext)
    }
  }

  public object Cookies : t_2<AllReviewableCookies.Cookies> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "allReviewableCookies",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        AllReviewableCookies.Cookies {
      // Stays null unless the "allReviewableCookies" key is read. The !! below then throws
      // NullPointerException.
      var _allReviewableCookies: List<AllReviewableCookies.AllReviewableCooky>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _allReviewableCookies =
              AllReviewableCooky.c(true).a().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AllReviewableCookies.Cookies(
        allReviewableCookies = _allReviewableCookies!!
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: AllReviewableCookies.Cookies,
      adapterContext: u_2,
    ) {
      writer.name("allReviewableCookies")
      // Uses the same c(true).a() chain as fromJson, so both directions go through one path.
      AllReviewableCooky.c(true).a().b(writer, value.allReviewableCookies, adapterContext)
    }
  }

  public object AllReviewableCooky : t_2<AllReviewableCookies.AllReviewableCooky> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        AllReviewableCookies.AllReviewableCooky {
      // __typename is read before the rewind because the fragment result is kept only as
      // reviewFlavor.
      var __typename: String? = null
      while (true) {
        // Any result other than 0 ends the loop. Fields not read here are left for the fragment
        // adapter after the rewind.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.y()
      val reviewFlavor =
          ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.fromJson(reader, adapterContext)
      // __typename is required; if it is missing, the !! throws NullPointerException.
      return AllReviewableCookies.AllReviewableCooky(
        __typename = __typename!!,
        reviewFlavor = reviewFlavor
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: AllReviewableCookies.AllReviewableCooky,
      adapterContext: u_2,
    ) {
      // __typename and the fragment's fields go into the same object, with no separate key for
      // reviewFlavor.
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.toJson(writer, value.reviewFlavor,
          adapterContext)
    }
  }
}
