/*
 * Converts the marketing carousel query's JSON response to and from nested Kotlin classes, with
 * one adapter per level: Data holds customerMarketing, which holds marketingCarousel, which holds
 * a list of Item objects. Each fromJson walks the field names of its object, passes a matched
 * field to the adapter one level down, and builds its class once the names run out. Each toJson
 * writes the same names in the same order. Item reads its object twice, first for __typename and
 * then through the shared carousel item fragment adapter, so its list entries are buffered.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.customer.MarketingCarouselItems
import com.customer.fragment.MarketingCarouselItemImpl_ResponseAdapter

object MarketingCarouselItems_ResponseAdapter {
  object Data : Adapter<MarketingCarouselItems.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketingCarouselItems.Data {
      var _customerMarketing: MarketingCarouselItems.CustomerMarketing? = null
      loop@ while (true) {
        // selectName gives the field's index in RESPONSE_NAMES; any other result, as at the end of
        // the object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customerMarketing = CustomerMarketing.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
     // If customerMarketing is missing, the variable stays null and the !! throws instead of
     // building Data.
     return MarketingCarouselItems.Data(
        _customerMarketing!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MarketingCarouselItems.Data
    ) {
      writer.name("customerMarketing")
      CustomerMarketing.obj(false).toJson(writer, customScalarAdapters, value.customerMarketing)
    }

    val RESPONSE_NAMES: List<String> = listOf("customerMarketing")
  }
    object CustomerMarketing : Adapter<MarketingCarouselItems.CustomerMarketing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketingCarouselItems.CustomerMarketing {
      var _marketingCarousel: MarketingCarouselItems.MarketingCarousel? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketingCarousel = MarketingCarousel.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
     return MarketingCarouselItems.CustomerMarketing(
        _marketingCarousel!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MarketingCarouselItems.CustomerMarketing
    ) {
      writer.name("marketingCarousel")
      MarketingCarousel.obj(false).toJson(writer, customScalarAdapters, value.marketingCarousel)
    }

    val RESPONSE_NAMES: List<String> = listOf("marketingCarousel")
  }
    object MarketingCarousel : Adapter<MarketingCarouselItems.MarketingCarousel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketingCarouselItems.MarketingCarousel {
      var _items: List<MarketingCarouselItems.Item>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list entry, which Item.fromJson needs so it can rewind the
          // entry and read it a second time.
          0 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
     return MarketingCarouselItems.MarketingCarousel(
        _items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MarketingCarouselItems.MarketingCarousel
    ) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }
    object Item : Adapter<MarketingCarouselItems.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketingCarouselItems.Item {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the fragment adapter reads its own fields from the start of the same
      // buffered object, and its result is used without a null check, unlike __typename.
      val _marketingCarouselItem = MarketingCarouselItemImpl_ResponseAdapter.MarketingCarouselItem.fromJson(reader, customScalarAdapters)
     return MarketingCarouselItems.Item(
        __typename!!,_marketingCarouselItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MarketingCarouselItems.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go into the same object right after
      // __typename, matching how fromJson read them.
      MarketingCarouselItemImpl_ResponseAdapter.MarketingCarouselItem.toJson(writer, customScalarAdapters, value.marketingCarouselItem)
    }

    /**
     * Only __typename is matched here; every other field of the entry is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
