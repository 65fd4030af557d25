package com.pos.adapter

import com.pos.FetchModifiersBySource
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress(
  "RemoveRedundantQualifierName",
  "WildcardImport",
)
object FetchModifiersBySource_ResponseAdapter {

  object Data : t_2<FetchModifiersBySource.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "public"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): FetchModifiersBySource.Data {
        var publicData: FetchModifiersBySource.Public? = null

        while (true) {
            // Only result 0 is handled; any other result ends the loop, so a name added to
            // RESPONSE_NAMES needs its own branch here.
            when (reader.O2(RESPONSE_NAMES)) {
                0 -> publicData = v_2.b(v_2.d(Public)).fromJson(reader, adapterContext)

                else -> break
            }
        }
        // If "public" never matched, publicData stays null and Data is built with null.
        return FetchModifiersBySource.Data(publicData)
    }

    override fun toJson(writer: g_2, value: FetchModifiersBySource.Data, adapterContext: u_2) {
        writer.name("public")
        v_2.b(v_2.d(Public)).toJson(writer, value.`public`, adapterContext)
    }
  }

  object Public : t_2<FetchModifiersBySource.Public> {
    val RESPONSE_NAMES: List<String> = listOf(
        "sourceProduct"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): FetchModifiersBySource.Public {
        var product: FetchModifiersBySource.SourceProduct? = null

        while (true) {
            when (reader.O2(RESPONSE_NAMES)) {
                0 -> product = v_2.b(v_2.d(SourceProduct)).fromJson(reader, adapterContext)

                else -> break
            }
        }
        return FetchModifiersBySource.Public(product)
    }

    override fun toJson(writer: g_2, value: FetchModifiersBySource.Public, adapterContext: u_2) {
        writer.name("sourceProduct")
        v_2.b(v_2.d(SourceProduct)).toJson(writer, value.sourceProduct, adapterContext)
    }
  }

  object SourceProduct : t_2<FetchModifiersBySource.SourceProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
        "product"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): FetchModifiersBySource.SourceProduct {
        var product: FetchModifiersBySource.Product? = null

        while (true) {
            when (reader.O2(RESPONSE_NAMES)) {
                // Product uses a different wrapping from the other fields; toJson uses the same
                // one so written output reads back alike.
                0 -> product = v_2.b(v_2.c(Product, true)).fromJson(reader, adapterContext)

                else -> break
            }
        }
        return FetchModifiersBySource.SourceProduct(product)
    }

    override fun toJson(writer: g_2, value: FetchModifiersBySource.SourceProduct, adapterContext: u_2) {
        writer.name("product")
        v_2.b(v_2.c(Product, true)).toJson(writer, value.product, adapterContext)
    }
  }

  object Product : t_2<FetchModifiersBySource.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): FetchModifiersBySource.Product {
        var typename: String? = null

        while (true) {
            when (reader.O2(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.fromJson(reader, w_2.f)

                else -> break
            }
        }
        // go back so the fragment adapter reads the same object again
        reader.y()
        // The fragment adapter parses the object after the typename pass, taking its fields from
        // the same JSON object.
        val product: TalsabexProduct = TalsabexProductImpl_ResponseAdapter.TalsabexProduct.fromJson(reader, adapterContext)

        // Throws NullPointerException when the object carried no "__typename" key.
        return FetchModifiersBySource.Product(
          __typename = typename!!,
          talsabexProduct = product
        )
    }

    override fun toJson(writer: g_2, value: FetchModifiersBySource.Product, adapterContext: u_2) {
        // "__typename" is written first; the fragment then adds its own fields into the same
        // object.
        writer.name("__typename")
        b_2.a.toJson(writer, w_2.f, value.__typename)
        TalsabexProductImpl_ResponseAdapter.TalsabexProduct.toJson(writer, value.talsabexProduct, adapterContext)
    }
  }
}
