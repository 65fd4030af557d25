/*
 * Converts the TalsabexStore fragment between JSON and Kotlin objects, with the nested Detail and
 * Square adapters reached through obj().nullable() wrappers. Writing emits each field name, then
 * hands the value to a scalar or list adapter. Reading loops on reader.selectName against
 * RESPONSE_NAMES, fills nullable locals, and builds the object once selectName returns an index
 * outside the table. Fields absent from the JSON stay null. Only the nested object adapters
 * receive the caller's adapterContext; scalars use CustomScalarAdapters.Empty.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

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
  public object TalsabexStore : Adapter<com.backend.fragment.TalsabexStore> {
    /**
     * Writes only name/value pairs and never opens or closes the object itself, so the caller must
     * do that; obj() does it when this runs as a nested adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.fragment.TalsabexStore
    ) {
      writer.name("storeId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("id")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("boundaries")
      // The adapter chain is read from the inside out: nullable doubles, a list of them, which may
      // be null, inside an outer list, which may also be null. For example, [[1.5, null], null]
      // round-trips with both kinds of null kept.
      NullableDoubleAdapter.list().nullable().list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.boundaries)
      writer.name("hours")
      NullableStringAdapter.list().nullable().list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.hours)
      writer.name("soldOut")
      // Uses one list level, unlike boundaries and hours, so the type is a flat nullable list of
      // nullable strings.
      NullableStringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.soldOut)
      writer.name("detail")
      // obj() adds the braces around Detail's pairs, and nullable() writes a JSON null when detail
      // is null instead of calling Detail.
      Detail.obj().nullable().toJson(writer, adapterContext, value.detail)
    }

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): com.backend.fragment.TalsabexStore {
      // Each local starts as null, so any field missing from the JSON gives null in the result
      // rather than an error.
      var storeId:String? = null
      var id:String? = null
      var boundaries:List<List<Double?>?>? = null
      var hours:List<List<String?>?>? = null
      var soldOut:List<String?>? = null
      var detail:com.backend.fragment.TalsabexStore.Detail? = null
      while (true) {
        // Each branch number is the field's position in RESPONSE_NAMES, so the list and these
        // branches must be reordered together.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> storeId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> id = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> boundaries = NullableDoubleAdapter.list().nullable().list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          3 -> hours = NullableStringAdapter.list().nullable().list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          4 -> soldOut = NullableStringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // adapterContext is forwarded here so that nested adapters receive the same custom
          // scalar adapters as the caller.
          5 -> detail = Detail.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The object is built only after the loop ends, so all fields are read first, in whatever
      // order the JSON gives them.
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
     * Order defines the indexes that selectName returns. For example, "soldOut" is at position 4
     * and fills soldOut in branch 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("storeId", "id", "boundaries", "hours",
        "soldOut", "detail")
  }

  /**
   * Handles the object nested under a store's "detail" key. It follows the same write-pairs,
   * loop-read pattern as the store adapter.
   */
  public object Detail : Adapter<com.backend.fragment.TalsabexStore.Detail> {
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.fragment.TalsabexStore.Detail
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("address")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address)
      writer.name("email")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)
      writer.name("latitude")
      // Coordinates are carried as nullable strings here, not through the double adapter that
      // boundaries uses.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)
      writer.name("longitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)
      writer.name("physicalStoreHours")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.physicalStoreHours)
      writer.name("deliveryStoreHours")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deliveryStoreHours)
      writer.name("square")
      // Square is nested one level deeper, again wrapped so that a null square is written as JSON
      // null.
      Square.obj().nullable().toJson(writer, adapterContext, value.square)
    }

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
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
        // The branch numbers 0 to 8 match the nine entries of RESPONSE_NAMES below.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> address = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> phone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> latitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> longitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> physicalStoreHours = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> deliveryStoreHours = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> square = Square.obj().nullable().fromJson(reader, adapterContext)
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
     * Order must match the branches in fromJson above. "square" at position 8 is the only entry
     * that reads an object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "address", "email", "phone", "latitude",
        "longitude", "physicalStoreHours", "deliveryStoreHours", "square")
  }

  /**
   * The innermost adapter, with two string fields and no nested objects, so it never uses
   * adapterContext.
   */
  public object Square : Adapter<com.backend.fragment.TalsabexStore.Square> {
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.fragment.TalsabexStore.Square
    ) {
      writer.name("locationId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.locationId)
      writer.name("appId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.appId)
    }

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.fragment.TalsabexStore.Square {
      var locationId:String? = null
      var appId:String? = null
      while (true) {
        // An index other than 0 or 1 ends the loop, and any field not read stays null in the
        // Square that is built.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> locationId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> appId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.backend.fragment.TalsabexStore.Square(
        locationId = locationId,
        appId = appId
      )
    }

    /**
     * Order fixes the branch numbers: "locationId" is read as 0 and "appId" as 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("locationId", "appId")
  }
}
