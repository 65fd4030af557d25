package com.backend.adapter

import com.backend.ActiveStoresSmall
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public object ActiveStoresSmall_ResponseAdapter {
  /**
   * Reads and writes the single allActiveStores field. The index returned by reader.O2 is a
   * position in RESPONSE_NAMES.
   */
  public object Data : t_2<ActiveStoresSmall.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("allActiveStores")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        ActiveStoresSmall.Data {
      var _allActiveStores: List<ActiveStoresSmall.AllActiveStore>? = null

      // The loop ends on the first result that is not a listed index, so a field that is never
      // seen stays null.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _allActiveStores =
              v_2.b(v_2.a(v_2.c(AllActiveStore))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ActiveStoresSmall.Data(
        allActiveStores = _allActiveStores
      )
    }

    public override fun toJson(
      writer: g_2,
      value: ActiveStoresSmall.Data,
      adapterContext: u_2,
    ) {
      writer.name("allActiveStores")
      v_2.b(v_2.a(v_2.c(AllActiveStore))).toJson(writer,
          value.allActiveStores, adapterContext)
    }
  }

  public object AllActiveStore : t_2<ActiveStoresSmall.AllActiveStore> {
    /**
     * Order matters here. Each when branch below takes the name at the same position, so inserting
     * a name shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("storeId", "name", "address", "city", "state",
        "zip", "googleReviewLink", "yelpPage")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        ActiveStoresSmall.AllActiveStore {
      var _storeId: String? = null
      var _name: String? = null
      var _address: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: String? = null
      var _googleReviewLink: String? = null
      var _yelpPage: String? = null

      // Every field is optional. A missing key leaves its property null instead of failing the
      // parse.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _storeId = b_2.i.fromJson(reader, w_2.f)
          1 -> _name = b_2.i.fromJson(reader, w_2.f)
          2 -> _address = b_2.i.fromJson(reader, w_2.f)
          3 -> _city = b_2.i.fromJson(reader, w_2.f)
          4 -> _state = b_2.i.fromJson(reader, w_2.f)
          5 -> _zip = b_2.i.fromJson(reader, w_2.f)
          6 -> _googleReviewLink = b_2.i.fromJson(reader, w_2.f)
          7 -> _yelpPage = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return ActiveStoresSmall.AllActiveStore(
        storeId = _storeId,
        name = _name,
        address = _address,
        city = _city,
        state = _state,
        zip = _zip,
        googleReviewLink = _googleReviewLink,
        yelpPage = _yelpPage
      )
    }

    public override fun toJson(
      writer: g_2,
      value: ActiveStoresSmall.AllActiveStore,
      adapterContext: u_2,
    ) {
      // Fields are written in RESPONSE_NAMES order. Every name is written, even when its value is
      // null.
      writer.name("storeId")
      b_2.i.toJson(writer, w_2.f, value.storeId)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("address")
      b_2.i.toJson(writer, w_2.f,
          value.address)
      writer.name("city")
      b_2.i.toJson(writer, w_2.f, value.city)
      writer.name("state")
      b_2.i.toJson(writer, w_2.f, value.state)
      writer.name("zip")
      b_2.i.toJson(writer, w_2.f, value.zip)
      writer.name("googleReviewLink")
      b_2.i.toJson(writer, w_2.f,
          value.googleReviewLink)
      writer.name("yelpPage")
      b_2.i.toJson(writer, w_2.f, value.yelpPage)
    }
  }
}
