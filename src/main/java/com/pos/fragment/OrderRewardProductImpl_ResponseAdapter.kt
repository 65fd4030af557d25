/*
 * Reads and writes the OrderRewardProduct fragment as JSON through a single adapter whose five
 * fields are all required. fromJson collects the fields in any order by their RESPONSE_NAMES index
 * and fails on any field that is missing. toJson writes the fields back in list order.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderRewardProductImpl_ResponseAdapter {
  object OrderRewardProduct: Adapter<com.pos.fragment.OrderRewardProduct> {
    /**
     * Each position maps to a when branch; pointCostAtTimeOfOrder is index 2 and is the only field
     * read as an Int.
     */
    val RESPONSE_NAMES: List<String> = listOf("image", "name", "pointCostAtTimeOfOrder", "productId", "rewardProductId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.OrderRewardProduct {
      var _image: String? = null
      var _name: String? = null
      var _pointCostAtTimeOfOrder: Int? = null
      var _productId: String? = null
      var _rewardProductId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _pointCostAtTimeOfOrder = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _rewardProductId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Every field is non-null in the data class, so a response lacking, for example,
      // rewardProductId throws NullPointerException here rather than returning a partial object.
      return com.pos.fragment.OrderRewardProduct(
        _image!!,
        _name!!,
        _pointCostAtTimeOfOrder!!,
        _productId!!,
        _rewardProductId!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, so the output reads back through fromJson to an
     * equal object.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.OrderRewardProduct) {
      writer.name("image")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("pointCostAtTimeOfOrder")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pointCostAtTimeOfOrder)
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("rewardProductId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rewardProductId)
    }
  }
}
