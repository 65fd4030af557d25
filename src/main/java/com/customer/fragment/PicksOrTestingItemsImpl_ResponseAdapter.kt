/*
 * Reads and writes PicksOrTestingItems as JSON for the Apollo runtime. fromJson matches each
 * incoming key against RESPONSE_NAMES and picks an adapter by field type. The untyped date and
 * image fields use NullableAnyAdapter, marketingType uses a nullable-wrapped enum adapter, and the
 * rest use string or double adapters. toJson emits all ten fields in list order. Because every
 * field is nullable, a response missing any key still yields an object, with null in that field.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.customer.type.ProductModifierOptionOverrideMarketingType
import com.customer.type.adapter.ProductModifierOptionOverrideMarketingType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object PicksOrTestingItemsImpl_ResponseAdapter {
  object PicksOrTestingItems : CompositeAdapter<com.customer.fragment.PicksOrTestingItems> {
    /**
     * Each entry's position is the index selectName returns and must match the when branches in
     * fromJson. For example, "menuItemRating" at index 6 is decoded as a Double.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "endDate",
      "marketingType",
      "menuItemId",
      "menuItemImage",
      "menuItemName",
      "menuItemPartnerImage",
      "menuItemRating",
      "startDate",
      "tagImage",
      "tagName"
    )

    /**
     * adapterContext is ignored; each field is read with CustomScalarAdapters.Empty.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.customer.fragment.PicksOrTestingItems {
      var _endDate: Any? = null
      var _marketingType: ProductModifierOptionOverrideMarketingType? = null
      var _menuItemId: String? = null
      var _menuItemImage: Any? = null
      var _menuItemName: String? = null
      var _menuItemPartnerImage: Any? = null
      var _menuItemRating: Double? = null
      var _startDate: Any? = null
      var _tagImage: Any? = null
      var _tagName: String? = null
      // The loop stops on any index outside 0 to 9. A key repeated in the response overwrites its
      // earlier value, so the last one wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter returns the raw JSON value, such as a string, number, map or list.
          // Code reading endDate, startDate or the image fields must check the runtime type.
          0 -> _endDate = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() wraps the enum adapter so that a JSON null becomes a null field instead of
          // reaching the enum adapter.
          1 -> _marketingType =
              ProductModifierOptionOverrideMarketingType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> _menuItemId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _menuItemImage = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _menuItemName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _menuItemPartnerImage = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A JSON number such as 4.5 becomes the Double 4.5, and a JSON null stays null.
          6 -> _menuItemRating = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _startDate = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _tagImage = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> _tagName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // No field is forced non-null here, so unlike the account adapter, a missing key never makes
      // construction throw.
      return com.customer.fragment.PicksOrTestingItems(
        endDate = _endDate,
        marketingType = _marketingType,
        menuItemId = _menuItemId,
        menuItemImage = _menuItemImage,
        menuItemName = _menuItemName,
        menuItemPartnerImage = _menuItemPartnerImage,
        menuItemRating = _menuItemRating,
        startDate = _startDate,
        tagImage = _tagImage,
        tagName = _tagName
      )
    }

    /**
     * Only names and values are written; the caller must have opened the enclosing object. Null
     * fields are written as JSON null rather than skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.PicksOrTestingItems
    ) {
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.endDate)
      writer.name("marketingType")
      // The same nullable wrapper is used on write, so a null marketingType becomes a JSON null
      // instead of reaching the enum adapter.
      ProductModifierOptionOverrideMarketingType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.marketingType)
      writer.name("menuItemId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)
      writer.name("menuItemImage")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemImage)
      writer.name("menuItemName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemName)
      writer.name("menuItemPartnerImage")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemPartnerImage)
      writer.name("menuItemRating")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemRating)
      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.startDate)
      writer.name("tagImage")
      // Whatever runtime value tagImage holds is written back through NullableAnyAdapter as it
      // stands.
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tagImage)
      writer.name("tagName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tagName)
    }
  }
}
