/*
 * Maps the addressSearch reply to and from Kotlin objects. Data reads the result array and passes
 * each element to the nested AddressSearch adapter. That adapter fills id, placeId,
 * formattedAddress and a list of types. toJson writes the same keys back in a fixed order.
 */
package com.backend.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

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
   * The nested object named AddressSearch hides the com.backend.AddressSearch class inside this
   * file, so the model types are written with their full package name.
   */
  public object Data : Adapter<com.backend.AddressSearch.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addressSearch")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.AddressSearch.Data {
      var _addressSearch: List<com.backend.AddressSearch.AddressSearchResult>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array may be null, but each element must be an object, because there is no
          // nullable() before list(), unlike the element handling in
          // ActiveStoresSmall_ResponseAdapter.
          0 -> _addressSearch =
              AddressSearch.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A reply without the addressSearch key yields Data with a null list.
      return com.backend.AddressSearch.Data(
        addressSearch = _addressSearch
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.AddressSearch.Data,
    ) {
      writer.name("addressSearch")
      AddressSearch.obj().list().nullable().toJson(writer,
          adapterContext, value.addressSearch)
    }
  }

  public object AddressSearch : Adapter<com.backend.AddressSearch.AddressSearchResult> {
    /**
     * Indexes 0 to 3 from selectName follow this order and choose the when branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "placeId", "formattedAddress", "types")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.AddressSearch.AddressSearchResult {
      var _id: String? = null
      var _placeId: String? = null
      var _formattedAddress: String? = null
      var _types: List<String?>? = null

      // Stops at the first result of reader.selectName outside 0..3. Keys that are never read leave their
      // property null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _placeId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _formattedAddress = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // types is read as a nullable list of nullable strings, so both a null array and null
          // entries inside it are kept.
          3 -> _types = NullableStringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.AddressSearch.AddressSearchResult,
    ) {
      // Each key is written even for a null value, giving a fixed four-key object.
      writer.name("id")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("placeId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.placeId)
      writer.name("formattedAddress")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.formattedAddress)
      writer.name("types")
      NullableStringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.types)
    }
  }
}
