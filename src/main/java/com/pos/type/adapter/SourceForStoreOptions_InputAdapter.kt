package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.SourceForStoreOptions
import s4.ScalarAdapter
import s4.ScalarAdapters
import s4.CustomScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object SourceForStoreOptions_InputAdapter : ScalarAdapter<SourceForStoreOptions> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SourceForStoreOptions {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: SourceForStoreOptions,
  ) {
    // If productFilters is Absent, nothing is written, so the output has no keys. When it is set,
    // the filters are written as a nested object by their own input adapter.
    if (value.productFilters is Optional.Present) {
      writer.name("productFilters")
      ScalarAdapters.present(
        ScalarAdapters.nullable(
            ScalarAdapters.obj(
              SourceForStoreProductFilters_InputAdapter
            )
          )
      ).writePresent(writer, customScalarAdapters, value.productFilters as Optional.Present)
    }
  }
}
