package com.backend.adapter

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
public object AddressSearch_ResponseAdapter {
  /**
   * Handles one list-valued field, addressSearch, whose entries are parsed by the nested
   * AddressSearch adapter.
   */
  public object Data : t_2<com.backend.AddressSearch.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addressSearch")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.backend.AddressSearch.Data {
      var _addressSearch: List<com.backend.AddressSearch.AddressSearchResult>? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _addressSearch =
              v_2.b(v_2.a(v_2.c(AddressSearch))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.backend.AddressSearch.Data(
        addressSearch = _addressSearch
      )
    }

    public override fun toJson(
      writer: g_2,
      value: com.backend.AddressSearch.Data,
      adapterContext: u_2,
    ) {
      writer.name("addressSearch")
      v_2.b(v_2.a(v_2.c(AddressSearch))).toJson(writer,
          value.addressSearch, adapterContext)
    }
  }

  public object AddressSearch : t_2<com.backend.AddressSearch.AddressSearchResult> {
    /**
     * Positions must match the when branches: 0 is id, 1 is placeId, 2 is formattedAddress and 3
     * is types.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "placeId", "formattedAddress", "types")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.backend.AddressSearch.AddressSearchResult {
      var _id: String? = null
      var _placeId: String? = null
      var _formattedAddress: String? = null
      var _types: List<String?>? = null

      // Stops at the first result of reader.O2 outside 0..3. Keys that are never read leave their
      // property null.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, w_2.f)
          1 -> _placeId = b_2.i.fromJson(reader, w_2.f)
          2 -> _formattedAddress = b_2.i.fromJson(reader, w_2.f)
          // Both the list and its elements may be null, which gives the List<String?>? type.
          3 -> _types = b_2.b(b_2.a(b_2.i)).fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.backend.AddressSearch.AddressSearchResult(
        id = _id,
        placeId = _placeId,
        formattedAddress = _formattedAddress,
        types = _types
      )
    }

    public override fun toJson(
      writer: g_2,
      value: com.backend.AddressSearch.AddressSearchResult,
      adapterContext: u_2,
    ) {
      writer.name("id")
      b_2.i.toJson(writer, w_2.f, value.id)
      writer.name("placeId")
      b_2.i.toJson(writer, w_2.f, value.placeId)
      writer.name("formattedAddress")
      b_2.i.toJson(writer, w_2.f,
          value.formattedAddress)
      writer.name("types")
      b_2.b(b_2.a(b_2.i)).toJson(writer, w_2.f, value.types)
    }
  }
}
