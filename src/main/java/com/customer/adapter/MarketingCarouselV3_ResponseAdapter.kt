/*
 * Converts the carousel query's JSON response into nested model objects and back, with one adapter
 * object per level. Data holds customerMarketing, which holds marketingCarouselV3, which holds the
 * items list. Each fromJson reads fields by matching names against its RESPONSE_NAMES and then
 * builds the model, and each toJson writes the same keys in the same order. Item reads __typename,
 * rewinds, and hands the whole item object to the fragment adapter, so items must be read through
 * a buffered wrapper.
 */
package com.customer.adapter

import com.customer.fragment.MarketingCarouselItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object MarketingCarouselV3_ResponseAdapter {
  object Data : JsonAdapter<com.customer.MarketingCarouselV3.Data> {
    /**
     * selectName returns the position of the matched name in this list, so the branch numbered 0
     * below must stay in step with this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("customerMarketing")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.MarketingCarouselV3.Data {
      var _customerMarketing: com.customer.MarketingCarouselV3.CustomerMarketing? = null
      // Fields are read until selectName returns something other than 0; if a field appears twice,
      // the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customerMarketing =
              CustomerMarketing.obj().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // The !! throws NullPointerException when customerMarketing was missing or null in the JSON,
      // because the model requires it.
      return com.customer.MarketingCarouselV3.Data(
          customerMarketing = _customerMarketing!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.MarketingCarouselV3.Data
    ) {
      // obj() writes the braces of the nested object around the fields that its adapter writes.
      writer.name("customerMarketing")
      CustomerMarketing.obj().toJson(writer, adapterContext,
          value.customerMarketing)
    }
  }

  object CustomerMarketing : JsonAdapter<com.customer.MarketingCarouselV3.CustomerMarketing> {
    val RESPONSE_NAMES: List<String> = listOf("marketingCarouselV3")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.MarketingCarouselV3.CustomerMarketing {
      var _marketingCarouselV3: com.customer.MarketingCarouselV3.MarketingCarousel? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketingCarouselV3 =
              MarketingCarouselV3.obj().fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }
      return com.customer.MarketingCarouselV3.CustomerMarketing(
          marketingCarouselV3 = _marketingCarouselV3!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.MarketingCarouselV3.CustomerMarketing
    ) {
      writer.name("marketingCarouselV3")
      MarketingCarouselV3.obj().toJson(writer, adapterContext,
          value.marketingCarouselV3)
    }
  }

  object MarketingCarouselV3 : Adapter<com.customer.MarketingCarouselV3.MarketingCarousel> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.MarketingCarouselV3.MarketingCarousel {
      var _items: List<com.customer.MarketingCarouselV3.Item>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each item object so Item.fromJson can rewind and read it a second
          // time. An empty JSON array gives an empty list, while a missing items key fails at the
          // !! below.
          0 -> _items = Item.obj(true).list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.customer.MarketingCarouselV3.MarketingCarousel(
          items = _items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.MarketingCarouselV3.MarketingCarousel
    ) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, adapterContext,
          value.items)
    }
  }

  object Item : JsonAdapter<com.customer.MarketingCarouselV3.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.MarketingCarouselV3.Item {
      var __typename: String? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        } else {
          break
        }
      }

      // Go back to the start of the object so the fragment adapter reads all of it
      reader.rewind()
      // The fragment adapter reads every field of the item, including __typename again, and builds
      // the fragment model from them.
      val marketingCarouselItem = MarketingCarouselItemImpl_ResponseAdapter.MarketingCarouselItem.fromJson(reader, adapterContext)
      return com.customer.MarketingCarouselV3.Item(
          __typename = __typename!!,
          marketingCarouselItem = marketingCarouselItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.MarketingCarouselV3.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields are written into the same object right after __typename, inside the
      // braces opened by the obj wrapper.
      MarketingCarouselItemImpl_ResponseAdapter.MarketingCarouselItem.toJson(writer, adapterContext, value.marketingCarouselItem)
    }
  }
}
