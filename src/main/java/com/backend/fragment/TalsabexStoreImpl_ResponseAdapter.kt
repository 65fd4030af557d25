package com.backend.fragment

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
  "UNCHECKED_CAST",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
/**
 * Holds one adapter per type: TalsabexStore and its nested Detail and Square.
 */
public object TalsabexStoreImpl_ResponseAdapter {
  public object TalsabexStore : t_2<com.backend.fragment.TalsabexStore> {
    public override fun toJson(
      writer: g_2,
      value: com.backend.fragment.TalsabexStore,
      adapterContext: u_2
    ) {
      writer.name("storeId")
      b_2.i.toJson(writer, w_2.f, value.storeId)
      writer.name("id")
      b_2.i.toJson(writer, w_2.f, value.id)
      writer.name("boundaries")
      // boundaries and hours are lists of lists, hence the repeated wrapping. fromJson must build
      // the same chain, or the two directions disagree on shape.
      b_2.b(b_2.a(b_2.b(b_2.a(b_2.j)))).toJson(writer, w_2.f, value.boundaries)
      writer.name("hours")
      b_2.b(b_2.a(b_2.b(b_2.a(b_2.i)))).toJson(writer, w_2.f, value.hours)
      writer.name("soldOut")
      b_2.b(b_2.a(b_2.i)).toJson(writer, w_2.f, value.soldOut)
      writer.name("detail")
      // Unlike the scalar fields, the nested object goes through the Detail adapter with
      // adapterContext passed along.
      v_2.b(v_2.d(Detail)).toJson(writer, value.detail, adapterContext)
    }

    public override fun fromJson(
      reader: f_2,
      adapterContext: u_2
    ): com.backend.fragment.TalsabexStore {
      // Every field starts null and stays null if its key never appears, so the returned object
      // may hold nulls in all six fields.
      var storeId:String? = null
      var id:String? = null
      var boundaries:List<List<Any?>?>? = null
      var hours:List<List<String?>?>? = null
      var soldOut:List<String?>? = null
      var detail:com.backend.fragment.TalsabexStore.Detail? = null
      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES, so inserting or reordering a name
        // there means renumbering these branches. Any result other than 0 to 5 ends the loop.
        when(reader.O2(RESPONSE_NAMES)) {
          // If a key comes twice, the later value overwrites the earlier one.
          0 -> storeId = b_2.i.fromJson(reader, w_2.f)
          1 -> id = b_2.i.fromJson(reader, w_2.f)
          2 -> boundaries = b_2.b(b_2.a(b_2.b(b_2.a(b_2.j)))).fromJson(reader, w_2.f)
          3 -> hours = b_2.b(b_2.a(b_2.b(b_2.a(b_2.i)))).fromJson(reader, w_2.f)
          4 -> soldOut = b_2.b(b_2.a(b_2.i)).fromJson(reader, w_2.f)
          5 -> detail = v_2.b(v_2.d(Detail)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.backend.fragment.TalsabexStore(
        storeId = storeId,
        id = id,
        boundaries = boundaries,
        hours = hours,
        soldOut = soldOut,
        detail = detail
      )
    }

    /**
     * The order here fixes the branch indices in fromJson. toJson writes its keys in this same
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("storeId", "id", "boundaries", "hours",
        "soldOut", "detail")
  }

  public object Detail : t_2<com.backend.fragment.TalsabexStore.Detail> {
    public override fun toJson(
      writer: g_2,
      value: com.backend.fragment.TalsabexStore.Detail,
      adapterContext: u_2
    ) {
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("address")
      b_2.i.toJson(writer, w_2.f, value.address)
      writer.name("email")
      b_2.i.toJson(writer, w_2.f, value.email)
      writer.name("phone")
      b_2.i.toJson(writer, w_2.f, value.phone)
      writer.name("latitude")
      // latitude and longitude stay strings in both directions. No numeric parsing happens here.
      b_2.i.toJson(writer, w_2.f, value.latitude)
      writer.name("longitude")
      b_2.i.toJson(writer, w_2.f, value.longitude)
      writer.name("physicalStoreHours")
      b_2.i.toJson(writer, w_2.f, value.physicalStoreHours)
      writer.name("deliveryStoreHours")
      b_2.i.toJson(writer, w_2.f, value.deliveryStoreHours)
      writer.name("square")
      v_2.b(v_2.d(Square)).toJson(writer, value.square, adapterContext)
    }

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.backend.fragment.TalsabexStore.Detail {
      var name:String? = null
      var address:String? = null
      var email:String? = null
      var phone:String? = null
      var latitude:String? = null
      var longitude:String? = null
      var physicalStoreHours:String? = null
      var deliveryStoreHours:String? = null
      var square:com.backend.fragment.TalsabexStore.Square? = null
      while (true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> name = b_2.i.fromJson(reader, w_2.f)
          1 -> address = b_2.i.fromJson(reader, w_2.f)
          2 -> email = b_2.i.fromJson(reader, w_2.f)
          3 -> phone = b_2.i.fromJson(reader, w_2.f)
          4 -> latitude = b_2.i.fromJson(reader, w_2.f)
          5 -> longitude = b_2.i.fromJson(reader, w_2.f)
          6 -> physicalStoreHours = b_2.i.fromJson(reader, w_2.f)
          7 -> deliveryStoreHours = b_2.i.fromJson(reader, w_2.f)
          8 -> square = v_2.b(v_2.d(Square)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.backend.fragment.TalsabexStore.Detail(
        name = name,
        address = address,
        email = email,
        phone = phone,
        latitude = latitude,
        longitude = longitude,
        physicalStoreHours = physicalStoreHours,
        deliveryStoreHours = deliveryStoreHours,
        square = square
      )
    }

    /**
     * Entry i must match branch i in fromJson above. Adding a key means adding a branch and a
     * constructor argument.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "address", "email", "phone", "latitude",
        "longitude", "physicalStoreHours", "deliveryStoreHours", "square")
  }

  public object Square : t_2<com.backend.fragment.TalsabexStore.Square> {
    public override fun toJson(
      writer: g_2,
      value: com.backend.fragment.TalsabexStore.Square,
      adapterContext: u_2
    ) {
      writer.name("locationId")
      b_2.i.toJson(writer, w_2.f, value.locationId)
      writer.name("appId")
      b_2.i.toJson(writer, w_2.f, value.appId)
    }

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.backend.fragment.TalsabexStore.Square {
      var locationId:String? = null
      var appId:String? = null
      while (true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> locationId = b_2.i.fromJson(reader, w_2.f)
          1 -> appId = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.backend.fragment.TalsabexStore.Square(
        locationId = locationId,
        appId = appId
      )
    }

    /**
     * Only two keys, matching branches 0 and 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("locationId", "appId")
  }
}
