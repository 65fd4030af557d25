/*
 * Reads and writes the JSON of the GiftingSource response, with one adapter object per nesting
 * level that turns a JSON object into its GiftingSource model and back. Every fromJson loops on
 * reader.selectName against its RESPONSE_NAMES, keeps each matched value in a local, and builds
 * the model once the loop ends. Product and Source hand the same JSON object to a fragment adapter
 * after reader.rewind(), so their parents read them through obj(true), which buffers the object.
 * Every toJson writes each key before its value, in RESPONSE_NAMES order, and any fragment fields
 * come last.
 */
package com.pos.adapter

import com.pos.GiftingSource
import com.pos.fragment.TalsabexGiftImpl_ResponseAdapter
import com.pos.fragment.StoreSourceImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

/**
 * Nested adapters follow the response tree: Data holds Public, Public holds ZendeLin,
 * ZendeLin holds Source, and Source holds a list of Product.
 */
public object GiftingSource_ResponseAdapter {
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveRedundantQualifierName")
  /**
   * The top level has one key, "public"; both {"public": null} and {} give Data(public = null),
   * because a missing key leaves public_ at its initial null.
   */
  public object Data : CompositeAdapter<GiftingSource.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GiftingSource.Data {
      var public_: GiftingSource.Public? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the position of "public" in RESPONSE_NAMES; nullable() turns a JSON null
          // into null, and otherwise obj() reads the nested object with Public.fromJson.
          0 -> public_ = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GiftingSource.Data(
        public = public_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GiftingSource.Data,
    ) {
      // The key is written first, then the nullable wrapper writes either null or the whole Public
      // object under it.
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveRedundantQualifierName")
  public object ZendeLin : CompositeAdapter<GiftingSource.ZendeLin> {
    public val RESPONSE_NAMES: List<String> = listOf("source")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GiftingSource.ZendeLin {
      var source: GiftingSource.Source? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // source is required. If the key never appears, source!! below throws
          // NullPointerException instead of building a ZendeLin.
          0 -> source = Source.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GiftingSource.ZendeLin(
        source = source!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GiftingSource.ZendeLin,
    ) {
      writer.name("source")
      // value.source is non-null here, and Source.toJson adds the StoreSource fragment fields
      // inside the same object it writes.
      Source.obj(true).toJson(writer, adapterContext, value.source)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveRedundantQualifierName")
  /**
   * Adapter for each element of Source.products: only __typename is read by name, and every other
   * field of the element is left to the TalsabexGift fragment adapter after the rewind.
   */
  public object Product : CompositeAdapter<GiftingSource.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GiftingSource.Product {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val talsabexGift = TalsabexGiftImpl_ResponseAdapter.TalsabexGift.fromJson(reader, adapterContext)
      // __typename!! throws NullPointerException when the element has no "__typename" key, and the
      // exception travels up through the list and Source reads.
      return GiftingSource.Product(
        __typename = __typename!!,
        talsabexGift = talsabexGift
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GiftingSource.Product,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // No writer.name comes before this call, so the fragment adapter writes its own keys after
      // __typename.
      TalsabexGiftImpl_ResponseAdapter.TalsabexGift.toJson(writer, adapterContext, value.talsabexGift)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveRedundantQualifierName")
  /**
   * This is the middle level between Data and ZendeLin; {"zendeLin": null} and a missing key both
   * give Public(zendeLin = null).
   */
  public object Public : CompositeAdapter<GiftingSource.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("zendeLin")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GiftingSource.Public {
      var zendeLin: GiftingSource.ZendeLin? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zendeLin = ZendeLin.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GiftingSource.Public(
        zendeLin = zendeLin
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GiftingSource.Public,
    ) {
      writer.name("zendeLin")
      ZendeLin.obj().nullable().toJson(writer, adapterContext, value.zendeLin)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
      "RemoveRedundantQualifierName")
  public object Source : CompositeAdapter<GiftingSource.Source> {
    /**
     * The order of this list fixes the indices in fromJson, 0 for "__typename" and 1 for
     * "products", so {"products": [], "__typename": "S"} still sets both.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "products")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GiftingSource.Source {
      var __typename: String? = null
      var products: List<GiftingSource.Product>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Null stays null, and a two-element array gives a two-element list, with each element
          // read by Product.fromJson and its own rewind.
          1 -> products =
              Product.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The StoreSource fragment is parsed from the whole Source object, the same way TalsabexGift
      // is read in Product.
      val storeSource = StoreSourceImpl_ResponseAdapter.StoreSource.fromJson(reader, adapterContext)
      // Only __typename is forced non-null; products may be null, and storeSource comes from the
      // fragment adapter that re-read the object.
      return GiftingSource.Source(
        __typename = __typename!!,
        products = products,
        storeSource = storeSource
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GiftingSource.Source,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      writer.name("products")
      // Writes null or an array, and each element goes through Product.toJson.
      Product.obj(true).list().nullable().toJson(writer, adapterContext, value.products)

      // Like TalsabexGift, these fields are merged into the current object and follow __typename and
      // products.
      StoreSourceImpl_ResponseAdapter.StoreSource.toJson(writer, adapterContext, value.storeSource)
    }
  }
}
