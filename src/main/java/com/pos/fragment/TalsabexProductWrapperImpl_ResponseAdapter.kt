package com.pos.fragment

import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader
import w4.JsonWriter

object TalsabexProductWrapperImpl_ResponseAdapter {
    // TalsabexProductWrapper
    object TalsabexProductWrapper : JsonAdapter<com.pos.fragment.TalsabexProductWrapper> {
        /**
         * Order matters: selectName returns a position in this list, and the when branches in
         * fromJson are keyed to those positions.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "price",
            "soldOut",
            "automaticDiscounts",
            "product",
            "adjacentProductSavings",
        )

        override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.fragment.TalsabexProductWrapper {

            // Each local starts null, so a key missing from the response leaves its field null
            // instead of failing.
            var _price: Int? = null
            var _soldOut: Boolean? = null
            var _automaticDiscounts: com.pos.fragment.TalsabexProductWrapper.AutomaticDiscounts? = null
            var _product: com.pos.fragment.TalsabexProductWrapper.Product? = null
            var _adjacentProductSavings: Double? = null

            // Keys may arrive in any order, and the loop stops once selectName returns a value
            // that no branch handles.
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _price = ScalarAdapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> _soldOut = ScalarAdapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                2 -> _automaticDiscounts = ResponseAdapters.nullable(ResponseAdapters.obj(AutomaticDiscounts)).fromJson(reader, adapterContext)
                3 -> _product = ResponseAdapters.nullable(ResponseAdapters.obj(Product, true)).fromJson(reader, adapterContext)
                4 -> _adjacentProductSavings = ScalarAdapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
         * All five keys are always written, including explicit nulls, so a key that fromJson found
         * absent comes back as a JSON null.
         */
        override  fun toJson(writer: JsonWriter, value: com.pos.fragment.TalsabexProductWrapper, adapterContext: AdapterContext) {
                  writer.name("price")
                  ScalarAdapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
                  writer.name("soldOut")
                  ScalarAdapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.soldOut)
                  writer.name("automaticDiscounts")
                  ResponseAdapters.nullable(ResponseAdapters.obj(AutomaticDiscounts)).toJson(writer, value.automaticDiscounts, adapterContext)
                  writer.name("product")
                  ResponseAdapters.nullable(ResponseAdapters.obj(Product, true)).toJson(writer, value.product, adapterContext)
                  writer.name("adjacentProductSavings")
                  ScalarAdapters.NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.adjacentProductSavings)
            }
          }

    // AutomaticDiscounts
    object AutomaticDiscounts : JsonAdapter<com.pos.fragment.TalsabexProductWrapper.AutomaticDiscounts> {
        val RESPONSE_NAMES: List<String> = listOf(
            "priceWithDiscounts",
            "discounts",
        )

        override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.fragment.TalsabexProductWrapper.AutomaticDiscounts {

            // Both fields are required: if either key is absent, the !! below throws
            // NullPointerException.
            var _priceWithDiscounts: Int? = null
            var _discounts: List<com.pos.fragment.TalsabexProductWrapper.Discount>? = null

            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                // This is the non-null IntAdapter, unlike the nullable price on the wrapper, so a
                // null value here fails to parse.
                0 -> _priceWithDiscounts = ScalarAdapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> _discounts = ResponseAdapters.list(ResponseAdapters.obj(Discount)).fromJson(reader, adapterContext)
                else -> break
              }
            }

            // An empty discounts list is accepted; only a missing key fails.
            return com.pos.fragment.TalsabexProductWrapper.AutomaticDiscounts(
              priceWithDiscounts = _priceWithDiscounts!!,
              discounts = _discounts!!
            )
        }

        override  fun toJson(writer: JsonWriter, value: com.pos.fragment.TalsabexProductWrapper.AutomaticDiscounts, adapterContext: AdapterContext) {
                  writer.name("priceWithDiscounts")
                  ScalarAdapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.priceWithDiscounts)
                  writer.name("discounts")
                  ResponseAdapters.list(ResponseAdapters.obj(Discount)).toJson(writer, value.discounts, adapterContext)
            }
          }

    // Discount
    object Discount : JsonAdapter<com.pos.fragment.TalsabexProductWrapper.Discount> {
        val RESPONSE_NAMES: List<String> = listOf(
            "discountId",
            "rate",
        )

        override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.fragment.TalsabexProductWrapper.Discount {

            // discountId is required, but rate may stay null, both when the key is absent and when
            // it holds JSON null.
            var _discountId: String? = null
            var _rate: Double? = null

            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _discountId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> _rate = ScalarAdapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
              }
            }

            // A missing discountId throws here, and that failure ends parsing of the whole
            // enclosing discounts list.
            return com.pos.fragment.TalsabexProductWrapper.Discount(
              discountId = _discountId!!,
              rate = _rate
            )
        }

        /**
         * rate is written even when null, so the output always carries both keys.
         */
        override  fun toJson(writer: JsonWriter, value: com.pos.fragment.TalsabexProductWrapper.Discount, adapterContext: AdapterContext) {
                  writer.name("discountId")
                  ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.discountId)
                  writer.name("rate")
                  ScalarAdapters.NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rate)
            }
          }

    // Product
    object Product : JsonAdapter<com.pos.fragment.TalsabexProductWrapper.Product> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.fragment.TalsabexProductWrapper.Product {

            // This pass picks out only __typename; the fragment's own fields are read by the
            // second pass below.
            var _typename: String? = null

            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
              }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // Without the rewind, this adapter would start after __typename and miss the fields
            // the first pass already consumed.
            val talsabexProduct = TalsabexProductImpl_ResponseAdapter.TalsabexProduct.fromJson(reader, adapterContext)
            return com.pos.fragment.TalsabexProductWrapper.Product(
              __typename = _typename!!,
              talsabexProduct = talsabexProduct
            )
        }

        /**
         * This method opens no object itself, so __typename and the fragment's fields become keys
         * of the same enclosing object.
         */
        override  fun toJson(writer: JsonWriter, value: com.pos.fragment.TalsabexProductWrapper.Product, adapterContext: AdapterContext) {
                  writer.name("__typename")
                  ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
                  TalsabexProductImpl_ResponseAdapter.TalsabexProduct.toJson(writer, value.talsabexProduct, adapterContext)
            }
          }
}
