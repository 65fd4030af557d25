/*
 * Converts the product wrapper fragment between JSON and its data classes, with one adapter object
 * per nested class. The top adapter's fromJson reads five fields and hands nested objects to the
 * AutomaticDiscounts and Product adapters. AutomaticDiscounts in turn hands each list element to
 * Discount. Product reads only __typename, then rewinds and passes the same object to
 * TalsabexProductImpl_ResponseAdapter, so it must be reached through obj(true). Each toJson writes
 * the same fields in a fixed order through the same adapters, whatever order they were read in.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Built-in scalars use CustomScalarAdapters.Empty, while nested objects receive adapterContext so
 * that custom scalar adapters reach them.
 */
object TalsabexProductWrapperImpl_ResponseAdapter {
    // TalsabexProductWrapper
    object TalsabexProductWrapper : JsonAdapter<com.pos.fragment.TalsabexProductWrapper> {
        /**
         * Order matters here: selectName returns the index of the matched name in this list, and
         * the when branches in fromJson are keyed by those indices.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "price",
            "soldOut",
            "automaticDiscounts",
            "product",
            "adjacentProductSavings",
        )

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexProductWrapper {

            // Every field starts as null, so a key absent from the JSON stays null in the result;
            // all five are nullable, so nothing is checked afterwards.
            var _price: Int? = null
            var _soldOut: Boolean? = null
            var _automaticDiscounts: com.pos.fragment.TalsabexProductWrapper.AutomaticDiscounts? = null
            var _product: com.pos.fragment.TalsabexProductWrapper.Product? = null
            var _adjacentProductSavings: Double? = null

            // Fields can arrive in any order, and if a key repeats, the later value overwrites the
            // earlier one. The loop ends once selectName reports no further listed name.
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _price = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> _soldOut = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // obj() makes the adapter consume the enclosing JSON object braces, and nullable()
                // turns a JSON null into null without calling the adapter.
                2 -> _automaticDiscounts = AutomaticDiscounts.obj().nullable().fromJson(reader, adapterContext)
                // obj(true) buffers the product object, which the Product adapter needs because it
                // rewinds the reader to read that object a second time.
                3 -> _product = Product.obj(true).nullable().fromJson(reader, adapterContext)
                4 -> _adjacentProductSavings = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
              }
            }

            val price = _price
            val soldOut = _soldOut
            val automaticDiscounts = _automaticDiscounts
            val product = _product
            val adjacentProductSavings = _adjacentProductSavings

            return com.pos.fragment.TalsabexProductWrapper(
                price = price,
                soldOut = soldOut,
                automaticDiscounts = automaticDiscounts,
                product = product,
                adjacentProductSavings = adjacentProductSavings
            )
        }

        /**
         * Writes only names and values; the obj() wrapper around this adapter opens and closes the
         * JSON object. Null fields are written as JSON null, not omitted.
         */
        override  fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.TalsabexProductWrapper) {
                  writer.name("price")
                  NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
                  writer.name("soldOut")
                  NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.soldOut)
                  writer.name("automaticDiscounts")
                  AutomaticDiscounts.obj().nullable().toJson(writer, adapterContext, value.automaticDiscounts)
                  writer.name("product")
                  Product.obj(true).nullable().toJson(writer, adapterContext, value.product)
                  writer.name("adjacentProductSavings")
                  NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.adjacentProductSavings)
            }
          }

    // AutomaticDiscounts
    object AutomaticDiscounts : JsonAdapter<com.pos.fragment.TalsabexProductWrapper.AutomaticDiscounts> {
        val RESPONSE_NAMES: List<String> = listOf(
            "priceWithDiscounts",
            "discounts",
        )

        /**
         * Both keys are required, and a missing one throws at the !! below. For example,
         * priceWithDiscounts 900 with an empty discounts array gives AutomaticDiscounts(900,
         * emptyList()), while dropping discounts throws.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexProductWrapper.AutomaticDiscounts {

            var _priceWithDiscounts: Int? = null
            var _discounts: List<com.pos.fragment.TalsabexProductWrapper.Discount>? = null

            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _priceWithDiscounts = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // list() reads a JSON array and applies the obj()-wrapped Discount adapter to each
                // element in order.
                1 -> _discounts = Discount.obj().list().fromJson(reader, adapterContext)
                else -> break
              }
            }

            return com.pos.fragment.TalsabexProductWrapper.AutomaticDiscounts(
              priceWithDiscounts = _priceWithDiscounts!!,
              discounts = _discounts!!
            )
        }

        override  fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.TalsabexProductWrapper.AutomaticDiscounts) {
                  writer.name("priceWithDiscounts")
                  IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.priceWithDiscounts)
                  writer.name("discounts")
                  Discount.obj().list().toJson(writer, adapterContext, value.discounts)
            }
          }

    // Discount
    object Discount : JsonAdapter<com.pos.fragment.TalsabexProductWrapper.Discount> {
        val RESPONSE_NAMES: List<String> = listOf(
            "discountId",
            "rate",
        )

        /**
         * discountId is required and rate is optional: an element with discountId a and no rate
         * becomes Discount(a, null), while an element lacking discountId throws at the !! below.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexProductWrapper.Discount {

            var _discountId: String? = null
            var _rate: Double? = null

            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _discountId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> _rate = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
              }
            }

            return com.pos.fragment.TalsabexProductWrapper.Discount(
              discountId = _discountId!!,
              rate = _rate
            )
        }

        override  fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.TalsabexProductWrapper.Discount) {
                  writer.name("discountId")
                  StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.discountId)
                  writer.name("rate")
                  NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rate)
            }
          }

    // Product
    object Product : JsonAdapter<com.pos.fragment.TalsabexProductWrapper.Product> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        /**
         * Reads the object twice. The first pass collects only __typename; reader.rewind() then
         * restarts at the object's first key, so the TalsabexProduct adapter reads its fields from
         * the same object. Rewinding relies on the buffered reader that obj(true) supplies, and a
         * missing __typename throws at the !! below.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexProductWrapper.Product {

            var _typename: String? = null

            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
              }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            val talsabexProduct = TalsabexProductImpl_ResponseAdapter.TalsabexProduct.fromJson(reader, adapterContext)
            return com.pos.fragment.TalsabexProductWrapper.Product(
              __typename = _typename!!,
              talsabexProduct = talsabexProduct
            )
        }

        /**
         * Both writes go into the one JSON object opened by the obj(true) wrapper: first
         * __typename, then the TalsabexProduct adapter writing to the same writer.
         */
        override  fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.TalsabexProductWrapper.Product) {
                  writer.name("__typename")
                  StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
                  TalsabexProductImpl_ResponseAdapter.TalsabexProduct.toJson(writer, adapterContext, value.talsabexProduct)
            }
          }
}
