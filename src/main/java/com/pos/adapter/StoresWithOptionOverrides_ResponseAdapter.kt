/*
 * Converts the JSON response of the StoresWithOptionOverrides operation to and from its Kotlin
 * model, with one adapter object for each nested level: Data holds Public, which holds
 * StoresWithOptionOverrides, which holds a list of Store, each with a list of Override, each with
 * optional Metadata. Each fromJson reads the names of the current object in any order, dispatching
 * on the index that selectName returns into RESPONSE_NAMES, and builds the model once the loop
 * ends. Nested levels are parsed by calling the child adapter wrapped with obj(), plus list() or
 * nullable() as the field needs. Each toJson writes the same names back in a fixed order, and the
 * adapters keep no state between calls.
 */
package com.pos.adapter

import com.pos.type.ProductModifierOverrideType
import com.pos.type.adapter.ProductModifierOverrideType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

public object StoresWithOptionOverrides_ResponseAdapter {
  public object Data : JsonAdapter<com.pos.StoresWithOptionOverrides.Data> {
    /**
     * The position of each name here is the number matched in the when branches of fromJson, so
     * the list and the branches must change together; reordering the list alone would assign
     * values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.StoresWithOptionOverrides.Data {
      var `public`: com.pos.StoresWithOptionOverrides.Public? = null
      // Loops until selectName returns an index outside RESPONSE_NAMES; if a name repeats, the
      // later value overwrites the earlier one, and an absent "public" leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Public so that it can read the fields of the nested object, and nullable()
          // turns a JSON null into a Kotlin null instead of parsing an object.
          0 -> `public` = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.StoresWithOptionOverrides.Data(
        public = `public`
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.StoresWithOptionOverrides.Data
    ) {
      // The name is always written, and a null value comes out as an explicit JSON null through
      // the nullable wrapper.
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.`public`)
    }
  }

  public object Public : JsonAdapter<com.pos.StoresWithOptionOverrides.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("storesWithOptionOverrides")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.StoresWithOptionOverrides.Public {
      var storesWithOptionOverrides: com.pos.StoresWithOptionOverrides.StoresWithOptionOverrides? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storesWithOptionOverrides = StoresWithOptionOverrides.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.pos.StoresWithOptionOverrides.Public(
        storesWithOptionOverrides = storesWithOptionOverrides
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.StoresWithOptionOverrides.Public
    ) {
      writer.name("storesWithOptionOverrides")
      StoresWithOptionOverrides.obj().nullable().toJson(writer, adapterContext,
          value.storesWithOptionOverrides)
    }
  }

  public object StoresWithOptionOverrides : Adapter<com.pos.StoresWithOptionOverrides.StoresWithOptionOverrides> {
    public val RESPONSE_NAMES: List<String> = listOf("stores")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.StoresWithOptionOverrides.StoresWithOptionOverrides {
      var stores: List<com.pos.StoresWithOptionOverrides.Store>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stores has no nullable() wrapper, so list() reads a required JSON array in which each
          // element is parsed as a Store object.
          0 -> stores = Store.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the object had no "stores" name, so a missing
      // required field fails the whole parse instead of producing a partial model.
      return com.pos.StoresWithOptionOverrides.StoresWithOptionOverrides(
        stores = stores!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.StoresWithOptionOverrides.StoresWithOptionOverrides
    ) {
      writer.name("stores")
      Store.obj().list().toJson(writer, adapterContext, value.stores)
    }
  }

  public object Store : JsonAdapter<com.pos.StoresWithOptionOverrides.Store> {
    public val RESPONSE_NAMES: List<String> = listOf("storeId", "overrides")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.StoresWithOptionOverrides.Store {
      var storeId: String? = null
      var overrides: List<com.pos.StoresWithOptionOverrides.Override>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalars get CustomScalarAdapters.Empty because plain strings need no custom scalar
          // mapping, while the nested object adapters receive the caller's adapterContext.
          0 -> storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> overrides = Override.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // storeId and overrides are required, and either one missing throws at its !!; an empty
      // overrides array is accepted and gives an empty list.
      return com.pos.StoresWithOptionOverrides.Store(
        storeId = storeId!!,
        overrides = overrides!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.StoresWithOptionOverrides.Store
    ) {
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("overrides")
      Override.obj().list().toJson(writer, adapterContext, value.overrides)
    }
  }

  public object Override : JsonAdapter<com.pos.StoresWithOptionOverrides.Override> {
    /**
     * The nine names map to indices 0 to 8 in fromJson. Only overrideId (0) and storeId (1) are
     * required, and the other seven may be absent or null.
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

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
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
      // Fields may arrive in any order, for example endDate before overrideId. Each index routes
      // its value to its own variable, and any variable left unassigned stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> overrideId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> metadata = Metadata.obj().nullable().fromJson(reader, adapterContext)
          5 -> replacesId =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // overrideType is an enum decoded by ProductModifierOverrideType_ResponseAdapter, and
          // the nullable wrapper makes a JSON null yield null rather than an enum value.
          6 ->
              overrideType =
              ProductModifierOverrideType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          7 -> startDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> endDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only overrideId and storeId use !!, so an override that lacks either one throws, while
      // missing optional fields pass through as null.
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.StoresWithOptionOverrides.Override
    ) {
      // Writes all nine names in the order of RESPONSE_NAMES, nulls included, so the output can be
      // read back by fromJson with every field present.
      writer.name("overrideId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.overrideId)
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, adapterContext, value.metadata)
      writer.name("replacesId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.replacesId)
      writer.name("overrideType")
      ProductModifierOverrideType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.overrideType)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.startDate)
      writer.name("endDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.endDate)
    }
  }

  /**
   * A Metadata object that has no cookieId yields a Metadata whose cookieId is null, which differs
   * from metadata itself being null on Override.
   */
  public object Metadata : JsonAdapter<com.pos.StoresWithOptionOverrides.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("cookieId")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.StoresWithOptionOverrides.Metadata {
      var cookieId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cookieId =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.StoresWithOptionOverrides.Metadata(
        cookieId = cookieId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.StoresWithOptionOverrides.Metadata
    ) {
      writer.name("cookieId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
    }
  }
}
