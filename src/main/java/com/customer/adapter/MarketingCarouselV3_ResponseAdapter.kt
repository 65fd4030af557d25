package com.customer.adapter

import com.customer.fragment.MarketingCarouselItemImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader
import w4.JsonWriter

/**
 * Adapters for the MarketingCarouselV3 response tree: Data, then customerMarketing, then
 * marketingCarouselV3, then its items.
 */
object MarketingCarouselV3_ResponseAdapter {
  object Data : JsonAdapter<com.customer.MarketingCarouselV3.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customerMarketing")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.MarketingCarouselV3.Data {
      var _customerMarketing: com.customer.MarketingCarouselV3.CustomerMarketing? = null
      // This loop reads keys until selectName returns an index outside RESPONSE_NAMES. A repeated
      // key overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customerMarketing =
              ResponseAdapters.obj(CustomerMarketing).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // customerMarketing is required, so if the key never appeared the !! throws
      // NullPointerException.
      return com.customer.MarketingCarouselV3.Data(
          customerMarketing = _customerMarketing!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: com.customer.MarketingCarouselV3.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("customerMarketing")
      ResponseAdapters.obj(CustomerMarketing).toJson(writer, value.customerMarketing,
          adapterContext)
    }
  }

  object CustomerMarketing : JsonAdapter<com.customer.MarketingCarouselV3.CustomerMarketing> {
    val RESPONSE_NAMES: List<String> = listOf("marketingCarouselV3")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.MarketingCarouselV3.CustomerMarketing {
      var _marketingCarouselV3: com.customer.MarketingCarouselV3.MarketingCarouselV3? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketingCarouselV3 =
              ResponseAdapters.obj(MarketingCarouselV3).fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }
      // Same rule as Data: a missing marketingCarouselV3 throws at the !!.
      return com.customer.MarketingCarouselV3.CustomerMarketing(
          marketingCarouselV3 = _marketingCarouselV3!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: com.customer.MarketingCarouselV3.CustomerMarketing,
      adapterContext: AdapterContext
    ) {
      writer.name("marketingCarouselV3")
      ResponseAdapters.obj(MarketingCarouselV3).toJson(writer, value.marketingCarouselV3,
          adapterContext)
    }
  }

  object MarketingCarouselV3 : JsonAdapter<com.customer.MarketingCarouselV3.MarketingCarouselV3> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.MarketingCarouselV3.MarketingCarouselV3 {
      var _items: List<com.customer.MarketingCarouselV3.Item>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // items must be present, though the list may be empty. Each element goes through Item,
          // which rewinds the reader, so keep the true flag on obj(Item) here and in toJson.
          0 -> _items = ResponseAdapters.list(ResponseAdapters.obj(Item,
              true)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.customer.MarketingCarouselV3.MarketingCarouselV3(
          items = _items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: com.customer.MarketingCarouselV3.MarketingCarouselV3,
      adapterContext: AdapterContext
    ) {
      writer.name("items")
      ResponseAdapters.list(ResponseAdapters.obj(Item, true)).toJson(writer, value.items,
          adapterContext)
    }
  }

  object Item : JsonAdapter<com.customer.MarketingCarouselV3.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.MarketingCarouselV3.Item {
      var __typename: String? = null
      // Only __typename is captured here; every other key is read by the fragment adapter after
      // the rewind below.
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        } else {
          break
        }
      }

      // Go back to the start of the object so the fragment adapter reads all of it
      reader.rewind()
      val marketingCarouselItem = MarketingCarouselItemImpl_ResponseAdapter.MarketingCarouselItem.fromJson(reader, adapterContext)
      // A missing __typename throws here even when the fragment parsed.
      return com.customer.MarketingCarouselV3.Item(
          __typename = __typename!!,
          marketingCarouselItem = marketingCarouselItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: com.customer.MarketingCarouselV3.Item,
      adapterContext: AdapterContext
    ) {
      // __typename and the fragment's fields are written into the same JSON object, matching how
      // fromJson hands the whole object to the fragment adapter.
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      MarketingCarouselItemImpl_ResponseAdapter.MarketingCarouselItem.toJson(writer, value.marketingCarouselItem, adapterContext)
    }
  }
}
