/*
 * Converts the JSON of a ShippingStoreForAddress response to and from its model. Data reads the
 * optional storeForShipping object and passes its contents to StoreForShipping, which reads the
 * optional storeId string. Both levels use the same loop over RESPONSE_NAMES, and both write their
 * names back in that order.
 */
package com.backend.adapter

import com.backend.ShippingStoreForAddress
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ShippingStoreForAddress_ResponseAdapter {
  object Data : JsonAdapter<ShippingStoreForAddress.Data> {
    val RESPONSE_NAMES: List<String> = listOf("storeForShipping")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ShippingStoreForAddress.Data {
      var _storeForShipping: ShippingStoreForAddress.StoreForShipping? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"storeForShipping": null} this gives a null storeForShipping. For
          // {"storeForShipping": {"storeId": "x"}}, obj() enters the object and StoreForShipping
          // returns a model with storeId "x".
          0 -> _storeForShipping = StoreForShipping.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ShippingStoreForAddress.Data(
        storeForShipping = _storeForShipping
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: ShippingStoreForAddress.Data) {
      writer.name("storeForShipping")
      StoreForShipping.obj().nullable().toJson(writer, adapterContext, value.storeForShipping)
    }
  }

  object StoreForShipping : JsonAdapter<ShippingStoreForAddress.StoreForShipping> {
    val RESPONSE_NAMES: List<String> = listOf("storeId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ShippingStoreForAddress.StoreForShipping {
      var _storeId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // storeId uses the nullable adapter, so a store object whose storeId is missing or null
          // still yields a model.
          0 -> _storeId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A store object with no known fields at all still produces a StoreForShipping whose storeId
      // is null, not a null store.
      return ShippingStoreForAddress.StoreForShipping(
        storeId = _storeId
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: ShippingStoreForAddress.StoreForShipping) {
      // The name is written even for a null storeId, giving "storeId": null.
      writer.name("storeId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
    }
  }
}
