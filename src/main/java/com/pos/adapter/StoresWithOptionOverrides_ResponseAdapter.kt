package com.pos.adapter

import com.pos.type.ProductModifierOverrideType
import com.pos.type.adapter.ProductModifierOverrideType_ResponseAdapter
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import s4.ScalarContext
import s4.list
import s4.nullable
import s4.obj
import w4.JsonReader2
import w4.JsonWriter2

public object StoresWithOptionOverrides_ResponseAdapter {
  public object Data : JsonAdapter<com.pos.StoresWithOptionOverrides.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters): com.pos.StoresWithOptionOverrides.Data {
      var `public`: com.pos.StoresWithOptionOverrides.Public? = null
      while (true) {
        // Fields are read in whatever order they arrive; any result other than a listed index ends
        // the loop, so an empty object yields Data with public left null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Object fields get adapterContext passed down, while plain string fields below use
          // ScalarContext.Empty.
          0 -> `public` = nullable(obj(Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.StoresWithOptionOverrides.Data(
        public = `public`
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.StoresWithOptionOverrides.Data,
      adapterContext: CustomScalarAdapters
    ) {
      // The key is always written, and the nullable wrapper handles a null public.
      writer.name("public")
      nullable(obj(Public)).toJson(writer, value.`public`, adapterContext)
    }
  }

  public object Public : JsonAdapter<com.pos.StoresWithOptionOverrides.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("storesWithOptionOverrides")

    public override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters): com.pos.StoresWithOptionOverrides.Public {
      var storesWithOptionOverrides: com.pos.StoresWithOptionOverrides.StoresWithOptionOverrides_2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Like public above, this level is optional, so a missing key leaves
          // storesWithOptionOverrides null instead of failing.
          0 -> storesWithOptionOverrides = nullable(obj(StoresWithOptionOverrides)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.pos.StoresWithOptionOverrides.Public(
        storesWithOptionOverrides = storesWithOptionOverrides
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.StoresWithOptionOverrides.Public,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("storesWithOptionOverrides")
      nullable(obj(StoresWithOptionOverrides)).toJson(writer, value.storesWithOptionOverrides,
          adapterContext)
    }
  }

  public object StoresWithOptionOverrides : JsonAdapter<com.pos.StoresWithOptionOverrides.StoresWithOptionOverrides_2> {
    public val RESPONSE_NAMES: List<String> = listOf("stores")

    public override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        com.pos.StoresWithOptionOverrides.StoresWithOptionOverrides_2 {
      var stores: List<com.pos.StoresWithOptionOverrides.Store>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the two levels above, this list is not wrapped in nullable.
          0 -> stores = list(obj(Store)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // stores is required: if the key never arrived, !! throws NullPointerException here.
      return com.pos.StoresWithOptionOverrides.StoresWithOptionOverrides_2(
        stores = stores!!
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.StoresWithOptionOverrides.StoresWithOptionOverrides_2,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("stores")
      list(obj(Store)).toJson(writer, value.stores, adapterContext)
    }
  }

  public object Store : JsonAdapter<com.pos.StoresWithOptionOverrides.Store> {
    /**
     * A name's position here is the index matched in fromJson, so "storeId" is 0 and "overrides"
     * is 1. Reordering this list without the when branches swaps the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("storeId", "overrides")

    public override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters): com.pos.StoresWithOptionOverrides.Store {
      var storeId: String? = null
      var overrides: List<com.pos.StoresWithOptionOverrides.Override>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storeId = ScalarAdapters.stringAdapter.fromJson(reader, ScalarContext.Empty)
          1 -> overrides = list(obj(Override)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Both fields are required, so a store missing either key throws NullPointerException from
      // !!.
      return com.pos.StoresWithOptionOverrides.Store(
        storeId = storeId!!,
        overrides = overrides!!
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.StoresWithOptionOverrides.Store,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("storeId")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarContext.Empty, value.storeId)
      writer.name("overrides")
      list(obj(Override)).toJson(writer, value.overrides, adapterContext)
    }
  }

  public object Override : JsonAdapter<com.pos.StoresWithOptionOverrides.Override> {
    /**
     * Indices 0 to 8 in fromJson follow this order exactly. For example, "overrideType" is at
     * position 6 and selects branch 6.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "overrideId",
      "storeId",
      "name",
      "image",
      "metadata",
      "replacesId",
      "overrideType",
      "startDate",
      "endDate"
    )

    public override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        com.pos.StoresWithOptionOverrides.Override {
      var overrideId: String? = null
      var storeId: String? = null
      var name: String? = null
      var image: String? = null
      var metadata: com.pos.StoresWithOptionOverrides.Metadata? = null
      var replacesId: String? = null
      var overrideType: ProductModifierOverrideType? = null
      var startDate: String? = null
      var endDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only overrideId and storeId use the non-null string adapter and are forced with !!
          // below. The other seven fields stay null when absent.
          0 -> overrideId = ScalarAdapters.stringAdapter.fromJson(reader, ScalarContext.Empty)
          1 -> storeId = ScalarAdapters.stringAdapter.fromJson(reader, ScalarContext.Empty)
          2 -> name = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.Empty)
          3 -> image = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.Empty)
          4 -> metadata = nullable(obj(Metadata)).fromJson(reader, adapterContext)
          5 -> replacesId =
              ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.Empty)
          // overrideType is decoded through ProductModifierOverrideType_ResponseAdapter rather
          // than kept as a raw string.
          6 ->
              overrideType =
              ScalarAdapters.enumAdapter<ProductModifierOverrideType>(ProductModifierOverrideType_ResponseAdapter).fromJson(reader,
              ScalarContext.Empty)
          7 -> startDate = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.Empty)
          8 -> endDate = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.Empty)
          else -> break
        }
      }
      return com.pos.StoresWithOptionOverrides.Override(
        overrideId = overrideId!!,
        storeId = storeId!!,
        name = name,
        image = image,
        metadata = metadata,
        replacesId = replacesId,
        overrideType = overrideType,
        startDate = startDate,
        endDate = endDate
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.StoresWithOptionOverrides.Override,
      adapterContext: CustomScalarAdapters
    ) {
      // Every field name is written, including those whose value is null, in the same order as
      // RESPONSE_NAMES.
      writer.name("overrideId")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarContext.Empty, value.overrideId)
      writer.name("storeId")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarContext.Empty, value.storeId)
      writer.name("name")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.Empty, value.name)
      writer.name("image")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.Empty, value.image)
      writer.name("metadata")
      nullable(obj(Metadata)).toJson(writer, value.metadata, adapterContext)
      writer.name("replacesId")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.Empty, value.replacesId)
      writer.name("overrideType")
      ScalarAdapters.enumAdapter<ProductModifierOverrideType>(ProductModifierOverrideType_ResponseAdapter).toJson(writer,
          ScalarContext.Empty, value.overrideType)
      writer.name("startDate")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.Empty, value.startDate)
      writer.name("endDate")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.Empty, value.endDate)
    }
  }

  public object Metadata : JsonAdapter<com.pos.StoresWithOptionOverrides.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("cookieId")

    public override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        com.pos.StoresWithOptionOverrides.Metadata {
      var cookieId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cookieId is optional, so a Metadata object without that key decodes with cookieId
          // null.
          0 -> cookieId =
              ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.Empty)
          else -> break
        }
      }
      return com.pos.StoresWithOptionOverrides.Metadata(
        cookieId = cookieId
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.StoresWithOptionOverrides.Metadata,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("cookieId")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.Empty, value.cookieId)
    }
  }
}
