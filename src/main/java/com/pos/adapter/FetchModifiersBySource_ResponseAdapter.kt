/*
 * Converts the FetchModifiersBySource response between JSON and its Kotlin model, using one nested
 * adapter for each level: Data holds public, Public holds sourceProduct, SourceProduct holds
 * product, and Product splits the product object between its own __typename and the
 * TalsabexProduct fragment. Reading goes from the top down, and each level passes the reader to
 * the next through obj().nullable(), so a JSON null at any level becomes a null property and
 * reading goes no deeper. Writing follows the same order. Product needs a buffered object, so
 * SourceProduct wraps it with obj(true).
 */
package com.pos.adapter

import com.pos.FetchModifiersBySource
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "RemoveRedundantQualifierName",
  "WildcardImport",
)
object FetchModifiersBySource_ResponseAdapter {

  object Data : Adapter<FetchModifiersBySource.Data> {
    /**
     * The when below acts only on index 0 of this list, and the loop ends as soon as selectName
     * returns anything else, so a response without "public" leaves publicData null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "public"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): FetchModifiersBySource.Data {
        var publicData: FetchModifiersBySource.Public? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null Public; otherwise obj() enters the
                // nested object, runs Public.fromJson on it and leaves the object again.
                0 -> publicData = Public.obj().nullable().fromJson(reader, adapterContext)

                else -> break
            }
        }
        return FetchModifiersBySource.Data(publicData)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: FetchModifiersBySource.Data) {
        writer.name("public")
        // The same wrapper writes null for a null public, so a null survives a round trip through
        // fromJson.
        Public.obj().nullable().toJson(writer, adapterContext, value.`public`)
    }
  }

  object Public : Adapter<FetchModifiersBySource.Public> {
    val RESPONSE_NAMES: List<String> = listOf(
        "sourceProduct"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): FetchModifiersBySource.Public {
        var product: FetchModifiersBySource.SourceProduct? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The same pattern one level down: a JSON null or a missing sourceProduct both
                // give a null property.
                0 -> product = SourceProduct.obj().nullable().fromJson(reader, adapterContext)

                else -> break
            }
        }
        return FetchModifiersBySource.Public(product)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: FetchModifiersBySource.Public) {
        writer.name("sourceProduct")
        SourceProduct.obj().nullable().toJson(writer, adapterContext, value.sourceProduct)
    }
  }

  object SourceProduct : Adapter<FetchModifiersBySource.SourceProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
        "product"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): FetchModifiersBySource.SourceProduct {
        var product: FetchModifiersBySource.Product? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag makes obj buffer the product object before Product.fromJson reads
                // it, and the rewind in Product depends on that buffer.
                0 -> product = Product.obj(true).nullable().fromJson(reader, adapterContext)

                else -> break
            }
        }
        return FetchModifiersBySource.SourceProduct(product)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: FetchModifiersBySource.SourceProduct) {
        writer.name("product")
        Product.obj(true).nullable().toJson(writer, adapterContext, value.product)
    }
  }

  object Product : Adapter<FetchModifiersBySource.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): FetchModifiersBySource.Product {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // CustomScalarAdapters.Empty is enough because __typename is read as a plain
                // string.
                0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

                else -> break
            }
        }
        // go back so the fragment adapter reads the same object again
        reader.rewind()
        // The fragment adapter reads the same object again from its first field, so the product's
        // fields are read twice: once here for __typename, and once there for the fragment.
        val product: TalsabexProduct = TalsabexProductImpl_ResponseAdapter.TalsabexProduct.fromJson(reader, adapterContext)

        // typename!! throws if the object had no __typename, so the response must always include
        // it, even though the fragment has already been read.
        return FetchModifiersBySource.Product(
          __typename = typename!!,
          talsabexProduct = product
        )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: FetchModifiersBySource.Product) {
        writer.name("__typename")
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
        // No name is written before the fragment, so its fields go directly into the object that
        // obj(true) in SourceProduct opened, after __typename.
        TalsabexProductImpl_ResponseAdapter.TalsabexProduct.toJson(writer, adapterContext, value.talsabexProduct)
    }
  }
}
