package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.SourceForStoreProductFilters
import s4.ScalarAdapter
import s4.ScalarAdapters
import s4.CustomScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Each list is written only when it is Present. An empty list counts as Present and writes an
 * empty array.
 */
object SourceForStoreProductFilters_InputAdapter : ScalarAdapter<SourceForStoreProductFilters> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      SourceForStoreProductFilters {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: SourceForStoreProductFilters,
  ) {
    if (value.includeAny is Optional.Present) {
      writer.name("includeAny")
      // Only the list as a whole may be null; its elements are not wrapped as nullable. Each
      // element goes through ProductSpecialType_ResponseAdapter.
      ScalarAdapters.present(ScalarAdapters.nullable(
          ScalarAdapters.list(ProductSpecialType_ResponseAdapter)
        )
      ).writePresent(writer, customScalarAdapters, value.includeAny as Optional.Present)
    }

    if (value.includeAll is Optional.Present) {
      writer.name("includeAll")
      ScalarAdapters.present(ScalarAdapters.nullable(
          ScalarAdapters.list(ProductSpecialType_ResponseAdapter)
        )
      ).writePresent(writer, customScalarAdapters, value.includeAll as Optional.Present)
    }
  }
}
